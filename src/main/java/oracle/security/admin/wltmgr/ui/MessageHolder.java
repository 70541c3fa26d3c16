/*
 * Holds three parallel vectors of credit lines, their styles and colors.
 */
package oracle.security.admin.wltmgr.ui;

import java.util.Vector;

class MessageHolder {
    public Vector lines = new Vector();
    public Vector colors = new Vector();
    public Vector styles = new Vector();
    public MessageHolder() {
    }
}
