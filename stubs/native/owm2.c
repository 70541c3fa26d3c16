/*
 * Stand-in for the native library owm2 that oracle.security.wallet.NZNative loads. Each native
 * method of NZNative is handed to the static method of the same name in the Java class owm2.Owm2
 * (stubs/java/owm2), which does the wallet work. An exception there becomes a null or false
 * result, as the natives report failures; with OWM2_DEBUG set it is printed first.
 */
#include <jni.h>
#include <stdlib.h>

#define B "[B"
#define S "Ljava/lang/String;"
#define V "Ljava/util/Vector;"
#define CACHE(name) "Loracle/security/wallet/" name ";"
#define P(...) __VA_ARGS__

static jclass impl;

static jmethodID method(JNIEnv *env, const char *name, const char *sig)
{
  if (impl == NULL)
    impl = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "owm2/Owm2"));
  return (*env)->GetStaticMethodID(env, impl, name, sig);
}

static int failed(JNIEnv *env)
{
  if (!(*env)->ExceptionCheck(env))
    return 0;
  if (getenv("OWM2_DEBUG"))
    (*env)->ExceptionDescribe(env);
  (*env)->ExceptionClear(env);
  return 1;
}

#define CALL(type, call, name, sig, params, ...) \
  JNIEXPORT type JNICALL Java_oracle_security_wallet_NZNative_##name(JNIEnv *env, jclass cls params) \
  { \
    jmethodID m = method(env, #name, sig); \
    type result; \
    if (failed(env)) return 0; \
    result = (*env)->call(env, impl, m, __VA_ARGS__); \
    return failed(env) ? 0 : result; \
  }

#define BOOL(name, sig, params, ...) CALL(jboolean, CallStaticBooleanMethod, name, sig, P(params), __VA_ARGS__)
#define OBJ(name, sig, params, ...) CALL(jobject, CallStaticObjectMethod, name, sig, P(params), __VA_ARGS__)

JNIEXPORT void JNICALL Java_oracle_security_wallet_NZNative_nativeInitialize(JNIEnv *env, jclass cls)
{
  jmethodID m = method(env, "nativeInitialize", "()V");
  if (!failed(env))
    (*env)->CallStaticVoidMethod(env, impl, m);
  failed(env);
}

BOOL(nativeIsLibDomestic, "(" B ")Z", P(, jbyteArray o), o)
OBJ(nativeGetVKeyBytes, "(" B B S ")" B, P(, jbyteArray o, jbyteArray k, jstring a), o, k, a)
OBJ(nativeGetPersonasWithType, "(" B B S ")" B, P(, jbyteArray o, jbyteArray w, jstring t), o, w, t)
OBJ(nativeGetPersonasWithTypeOld, "(" B S S ")" B, P(, jbyteArray o, jstring w, jstring t), o, w, t)
OBJ(nativeUpdatePersonasWithType, "(" B B S ")" B, P(, jbyteArray o, jbyteArray w, jstring t), o, w, t)
BOOL(nativeGetCCache, "(" B B CACHE("CertificateCache") ")Z", P(, jbyteArray o, jbyteArray c, jobject cc), o, c, cc)
BOOL(nativeGetWCache, "(" B B CACHE("WalletCache") ")Z", P(, jbyteArray o, jbyteArray w, jobject wc), o, w, wc)
BOOL(nativeGetPCache, "(" B B CACHE("PersonaCache") ")Z", P(, jbyteArray o, jbyteArray p, jobject pc), o, p, pc)
BOOL(nativeGetPPrivCache, "(" B B CACHE("PersonaPvtCache") ")Z", P(, jbyteArray o, jbyteArray k, jobject pc), o, k, pc)
BOOL(nativeGetICache, "(" B B CACHE("IdentityCache") ")Z", P(, jbyteArray o, jbyteArray i, jobject ic), o, i, ic)
OBJ(nativeGetIdentityB64Format, "(" B B ")" S, P(, jbyteArray o, jbyteArray i), o, i)
OBJ(nativeGetNextPersonaPtr, "(" B ")" B, P(, jbyteArray c), c)
OBJ(nativeGetWalletPersonaListPtr, "(" B B ")" B, P(, jbyteArray o, jbyteArray w), o, w)
BOOL(nativePutPersonasWithType, "(" B B S S ")Z", P(, jbyteArray o, jbyteArray w, jstring f, jstring t), o, w, f, t)
BOOL(nativePutPersonasWithTypeOld, "(" B B S S ")Z", P(, jbyteArray o, jbyteArray w, jstring f, jstring t), o, w, f, t)
OBJ(nativeGetNextCertReqPtr, "(" B ")" B, P(, jbyteArray c), c)
OBJ(nativeGetPersonaCertReqsList, "(" B B ")" B, P(, jbyteArray o, jbyteArray p), o, p)
BOOL(nativeAddCertReq, "(" B B S "I" S V ")Z",
     P(, jbyteArray o, jbyteArray p, jstring f, jint k, jstring n, jobject v), o, p, f, k, n, v)
BOOL(nativeDeleteCertRequest, "(" B B B B ")Z", P(, jbyteArray o, jbyteArray w, jbyteArray a, jbyteArray b), o, w, a, b)
BOOL(nativeExportCertReq, "(" B B S ")Z", P(, jbyteArray o, jbyteArray r, jstring f), o, r, f)
OBJ(nativeInstallB64Cert, "(" B B B S S V ")" B,
    P(, jbyteArray o, jbyteArray w, jbyteArray p, jstring t, jstring c, jobject v), o, w, p, t, c, v)
OBJ(nativeGetNextCertPtr, "(" B ")" B, P(, jbyteArray c), c)
OBJ(nativeGetPersonaCertsList, "(" B B ")" B, P(, jbyteArray o, jbyteArray p), o, p)
OBJ(nativeGetNextTPPtr, "(" B ")" B, P(, jbyteArray c), c)
OBJ(nativeGetPersonaTPsList, "(" B B ")" B, P(, jbyteArray o, jbyteArray p), o, p)
BOOL(nativeDeleteCertOrTP, "(" B B B B ")Z", P(, jbyteArray o, jbyteArray w, jbyteArray a, jbyteArray b), o, w, a, b)
OBJ(nativeGetNextPPrivPtr, "(" B ")" B, P(, jbyteArray c), c)
OBJ(nativeGetPersonaPrivatesList, "(" B B ")" B, P(, jbyteArray o, jbyteArray p), o, p)
OBJ(nativeGetDefaultWRL, "(" B ")" S, P(, jbyteArray o), o)
OBJ(nativeCreateWallet, "(" B ")" B, P(, jbyteArray o), o)
BOOL(nativeDestroyWallet, "(" B B ")Z", P(, jbyteArray o, jbyteArray w), o, w)
BOOL(nativequeryregkey, "(" S S ")Z", P(, jstring b, jstring k), b, k)
BOOL(nativecreateregkey, "(" S S ")Z", P(, jstring b, jstring k), b, k)
BOOL(nativequeryregvalue, "(" S S S ")Z", P(, jstring b, jstring k, jstring v), b, k, v)
BOOL(nativedeleteregvalue, "(" S S S ")Z", P(, jstring b, jstring k, jstring v), b, k, v)

/* The one instance native: the key list goes into the fields registryKeyList and numRegKeys. */
JNIEXPORT jboolean JNICALL Java_oracle_security_wallet_NZNative_nativegetregkeylist(JNIEnv *env, jobject self,
                                                                                   jstring filter, jstring value)
{
  jclass cls = (*env)->GetObjectClass(env, self);
  jmethodID m = method(env, "nativegetregkeylist", "(" S S ")[" S);
  jobjectArray keys = failed(env) ? NULL : (*env)->CallStaticObjectMethod(env, impl, m, filter, value);
  if (failed(env) || keys == NULL)
    return JNI_FALSE;
  (*env)->SetObjectField(env, self, (*env)->GetFieldID(env, cls, "registryKeyList", "[" S), keys);
  (*env)->SetIntField(env, self, (*env)->GetFieldID(env, cls, "numRegKeys", "I"),
                      (*env)->GetArrayLength(env, keys));
  return JNI_TRUE;
}
