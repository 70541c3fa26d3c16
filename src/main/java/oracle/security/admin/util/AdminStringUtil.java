package oracle.security.admin.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * String helpers that split on separators and reorder distinguished names.
 */
public class AdminStringUtil {
        /** method to reverse a distinguished name
        @param distinguishedName the DN string to reverse */
        protected String reverseDN(String distinguishedName){
                String rslt = "";
                String elem, elem2;
                int i;

                java.util.Vector stack = new java.util.Vector();

                log("reverseDN: entry for [" + distinguishedName + "]");

                //treat a DN as a relative DN and reverse wrt ","
                elem2 = distinguishedName + ",";

                //break the DN into lhs,rhs w/ "," delimiter
                while (true){
                        // The trailing "," added above means each pass finds a separator, so the
                        // loop ends when nothing follows the last comma. Every comma splits,
                        // including one inside a value. Example: "cn=a,o=b,c=us" becomes
                        // "c=us,o=b,cn=a".
                        elem=getLhs(elem2, ",", false);
                        elem2=getRhs(elem2, ",");

                        log("reverseDN: adding [" + elem + "] to stack..");
                        //put elem on the stack...
                        stack.addElement(elem);

                        //stop when nothing is left
                        if (elem2.length() <=0){
                                break;
                        }
                }
                //walk the stack from the top, appending to rslt
                for (i=stack.size()-1; i >=0 ; i--){
                        elem2 = (String )stack.elementAt(i);
                        // Parts are rejoined with "," and spacing is kept as is, so "cn=a, o=b"
                        // becomes " o=b,cn=a".
                        rslt = rslt + elem2;
                        //add a "," if there's more stack...
                        if (i!=0){
                                rslt = rslt + ",";
                        }
                }
                return rslt;
        }

        /** utility method to get the lhs (left hand side) of an lhs value rhs
        string, before the last occurrence of the delimiter.

        @param str string to parse
        @param separator boundary of separation
        @return String representing lhs of an lhs val rhs combination,
        null if str is null or contains no separator */
        public String getLastLhs(String str, String separator){
                return getLhs(str, separator, true);
        }


        /** utility method to get the lhs, that part before the first occurrence
        of a delimiter, of an lhs value rhs string, w/ potential delimiter.
        @param str string to parse
        @param separator boundary of separation
        @param getLast boolean specifying if the last occurrence of separator
                       should be found. If false, the first occurrence will be found.
        @return String representing lhs of an lhs val rhs combination,
        null if str is null or contains no separator */
        public String getLhs(String str, String separator, boolean getLast){
                if (str!= null){
                        log("getLHS: for [" + separator + "] in [" + str + "]");
                        int len=0;
                        if(getLast)
                                len = str.lastIndexOf(separator);
                        else
                                len = str.indexOf(separator);
                        //pluck out the lhs of 'name op value'
                        if ( len >=0 ){
                                // Example: "a=b=c" with "=" gives "a", or "a=b" when getLast is
                                // true. A separator at index 0 gives "".
                                return str.substring(0, len);
                        }
                }
                return null;
        }



         /** see if there is an attribute whose name matches the specified parameter
         @param dat data holding the attributes
         @param attrDelim delimiter between the attributes
         @param searchKey name of the attribute to find
         @return the upper-cased value following the name and one separator
         character, or "null" if not found
         */
         public String getAttribute(String dat, String attrDelim,
                                                 String searchKey){
                 log("getAttr: enter for [" + dat + "] seperated by [" + attrDelim + "]");

                 String elem;
                 String delim;
                 StringTokenizer st;
                 elem = new String();

                 if (dat != null){
                         // Both data and key are upper-cased, so matching ignores case and the
                         // returned value is upper-case.
                         dat = dat.toUpperCase();
                         //set up the token delim
                         delim = attrDelim;

                         if (searchKey !=null){
                                 searchKey = searchKey.toUpperCase();
                                 log("getAttr: looking for [" + searchKey + "] in [" + dat + "]");
                         }

                         try{
                                 st = new StringTokenizer(dat, delim);
                                 while (st.hasMoreTokens() ){
                                         elem = st.nextToken();

                                         // This is a prefix match: key "CN" also matches
                                         // "CNAME=X". Exactly one character after the key is
                                         // skipped as the separator. Example: "cn=Joe;o=Org", ";",
                                         // "cn" gives "JOE".
                                         if (elem.startsWith(searchKey)){
                                                 return elem.substring(searchKey.length()+1);
                                         }
                                 }
                         }catch (Exception e){
                                 // A null searchKey makes startsWith throw; that lands here and
                                 // the method returns "null".
                                 log( "getAttr: cannot parse" +
                                 " token at [" + delim + "]" +
                                 " Exception : [" +
                                 e.toString() + "]");
                         }
                 }
                 // This is the four-letter string "null", not a null reference.
                 return new String("null");
        }



        /** utility method to get the rhs (right hand side) of an lhs value rhs string

        @param str string to parse
        @param separator boundary of separation
        @return String representing rhs of an lhs val rhs combination,
        null if str is null or contains no separator */
        public String getRhs(String str, String separator){
                if (str!= null){
                        int off;
                        //pluck out the rhs of 'name op value', simple, but nec.
                        off = str.indexOf(separator);
                        if ( off >=0 ){
                                // Always splits at the first occurrence. Example: "a=b=c" with "="
                                // gives "b=c".
                                return str.substring(off + separator.length());
                        }
                }
                return null;
        }


        /** method to override for tracing
        @param str message to handle */
        protected void log(String str){

                String logStr = "AdminStringUtil: " + str;

        // Prints only while the trace level is LEVEL_TRACE (0) or lower.
        if(AdminTRACE.traceLevel <= AdminTRACE.LEVEL_TRACE){
                System.out.println(logStr);
        }
        }

        /** method to set the distinguished name in high order
        @param distinguishedName distinguished name
        @return high order */
        protected String orderHigh(String distinguishedName){
                log("orderHigh: enter..");
                return orderDN(distinguishedName, true);
        }

        /** method to set the distinguished name in low order
        @param distinguishedName distinguished name
        @return low order */
        protected String orderLow(String distinguishedName){
                log("orderLow: enter..");
                return orderDN(distinguishedName, false);
        }


        /** method to set the distinguished name order
        @param orderHigh true, means order is high, low otherwise
        @param distinguishedName distinguished name to reverse, maybe
        @return the DN, reversed if needed */
        protected String orderDN(String distinguishedName, boolean orderHigh){
                boolean reverse=false;
                log("orderDN: enter for [" + distinguishedName +"]..");
                try{
                        // The DN counts as high order when its first RDN's attribute is "cn",
                        // ignoring case. orderHigh("cn=a,o=b") gives "o=b,cn=a", and
                        // orderLow("o=b,cn=a") gives "cn=a,o=b".
                        if(getLastLhs(getLhs(distinguishedName, ",", false), "=").equalsIgnoreCase("cn")){
                                log("the DN is is in high order..");
                                reverse=orderHigh;
                        }
                        else{
                                log("the DN is is in low order..");
                                reverse=!orderHigh;
                        }
                }
                catch(Exception e){
                        // A DN with no "," or "=" makes getLastLhs return null and the comparison
                        // throw. reverse stays false, so the DN is returned unchanged.
                        log("orderDN: Exception [" + e.toString() +"]");
                }
                if(reverse==true){
                        log("reversing the DN..");
                        distinguishedName=reverseDN(distinguishedName);
                        }
                return distinguishedName;
        }

        /** Empty constructor */
        public AdminStringUtil(){
        }

}
