/*
 * Tree node for GetUserNameDialog that holds a kind, a label and a data string, which the dialog
 * shows joined to the label. setExpanded shows a wait cursor, loads children, then expands via the
 * base class; a double click notifies the owning dialog.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.security.admin.util.AdminWindowsUtil;

public class UserTreeItem extends HTreeExtendedItem {

	public static final int TYPE_ROOT = 0;
	public static final int TYPE_LEAF = 1;
	private int kind;

	/**
	 * Two or more clicks notify the owner before the base class handles the press.
	 */
	public boolean mousePressed(MouseEvent mouseevent, int n, int i) {
		if (mouseevent.getClickCount() > 1) {
			owner.onItemActivated();
		}
		return super.mousePressed(mouseevent, n, i);
	}

	/**
	 * Leaf-kind items only mark themselves loaded. Other items remove their existing children
	 * first and never set loaded, so each expansion rebuilds them. With a child filter set, a root
	 * item adds four leaf-kind children, Test 1 to Test 4, whose data reads like Test 1 Data.
	 */
	public void loadChildren() {
		if (loaded)
			return;
		UserTreeView tree = (UserTreeView) getTree();
		HTreeItem children[] = getChildren();
		for (int i = 0; i < children.length; i++) {
			tree.removeItem(children[i]);
		}

		String upper;
		int nextKind;
		String categoryIds[];
		Image nextIcon = null;
		if (kind == TYPE_LEAF) {
			loaded = true;
			return;
		}

		upper = "";
		if (kind != TYPE_ROOT) {
			upper = getParent().getLabel().toUpperCase();

		}

		nextKind = -1;

		switch (kind) {
		case TYPE_ROOT:
			nextIcon = tree.leafIcon;
			nextKind = TYPE_LEAF;
			break;
		}

		if (childFilter != null) {
			categoryIds = new String[] { "Test 1", "Test 2", "Test 3", "Test 4" };

			for (int i = 0; i < categoryIds.length; i++) {
				tree.addItem(this, new UserTreeItem(
						owner,
						nextKind, categoryIds[i],
						(new StringBuffer(String.valueOf(categoryIds[i]))).append(" Data").toString(),
						nextIcon));
			}

		}
	}

	public int getKind() {
		return kind;
	}

	/**
	 * Splits s at any character of s1 and returns the text after the first token starting with s2,
	 * skipping one character past s2. For cn=Bob,o=X with a comma delimiter and prefix o, it
	 * returns X. A null s or no match returns the string null.
	 */
	private String extractValue(String s, String s1, String s2) {
		String s3 = new String();
		if (s != null) {
			StringTokenizer stringTokenizer = new StringTokenizer(s, s1);
			do {
				if (!stringTokenizer.hasMoreTokens())
					break;
				s3 = stringTokenizer.nextToken();
				if (s3.startsWith(s2)) {
					return s3.substring(s2.length() + 1);
				}
			} while (true);
		}
		return new String("null");
	}

	public UserTreeItem(GetUserNameDialog dialog, int kind,
			String label, String s, Image icon) {

		super(label, icon, null, 1);
		data = "";
		this.kind = kind;
		data = s;
		owner = dialog;
	}

	public void setChildFilter(String childFilter) {
		this.childFilter = childFilter;
	}

	/**
	 * Always false, so isExpandable is true for every item, including leaf kind.
	 */
	public boolean isLeaf() {
		return false;
	}

	public boolean isExpandable() {
		if (isLeaf())
			return false;
		else
			return true;
	}

	public void setExpanded(boolean expanded, boolean repaint, boolean flag1) {
		AdminWindowsUtil.applyPredefinedCursor(Cursor.WAIT_CURSOR, getTree());
		if (expanded && isExpandable())
			loadChildren();
		super.setExpanded(expanded, repaint, flag1);
		AdminWindowsUtil.applyPredefinedCursor(Cursor.DEFAULT_CURSOR, getTree());
	}

	public String getData() {
		return data;
	}

	private void onLabelChanged(String s) {
	}

	public UserTreeItem(GetUserNameDialog dialog, int i, String s, Image image) {
		super(s, image, null, 1);
		data = "";
		kind = i;
		owner = dialog;
	}

	private GetUserNameDialog owner;

	private String data;

	private String childFilter;
	public boolean loaded = false;
}
