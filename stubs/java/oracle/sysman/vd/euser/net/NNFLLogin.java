// Stand-in for the directory client's network login (see Login).
package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.Login;

public class NNFLLogin extends Login {
}
