package oracle.security.admin.wltmgr.ui;

import java.awt.Image;
import java.util.Vector;

import oracle.security.admin.util.DataSourceBase;
import oracle.security.admin.util.LocalizedImageLoader;

/**
 * Data model for the user grid.
 */
public class UserTableModel extends DataSourceBase {

	/**
	 * Holds the names read by getName and getData(int). The grid cells are read from rows.
	 */
	protected Vector names;

	/**
	 * Returns the number of rows in this model.
	 */
	public int getRowCount() {
		return rows == null ? 0 : rows.size();
	}

	/**
	 * Returns the number of columns for this model.
	 */
	public int getColumnCount() {
		// Column 0 is the icon and columns 1 to 3 are text, so each row array needs at least 3
		// entries.
		return 4;
	}

	private LocalizedImageLoader resources = new LocalizedImageLoader("Owm");

	private Image icon;

	private int cursor;

	/**
	 * Returns info for the specified cell
	 */
	public Object getData(int nCol, int nRow) {
		switch (nCol) {
		case 0:
			return icon;
		default:
			// Column n reads entry n - 1 of the row's array, so column 2 gives values[1].
			return ((String[]) rows.elementAt(nRow))[nCol - 1];
		}
	}

	/**
	 * Returns the name stored at the specified index.
	 */
	public String getName(int nRow) {
		return (String) names.elementAt(nRow);
	}

	/**
	 * Stores the given string in the specified cell, except for the icon
	 * column.
	 */
	public void setData(int nCol, int nRow, Object oData) {
		if (nCol > 0 && oData instanceof String) {
			((String[]) rows.elementAt(nRow))[nCol - 1] = (String) oData;
		}
	}

	/**
	 * Loads the icon shown in the first column.
	 */
	private Image loadIcon() {
		return resources.getImage("1014");

	}

	protected Vector rows = new Vector(10);

	public void init() {

	}

	public int getItemCount() {
		return 4;
	}

	public void setData(int i, Object obj) {

	}

	public void addRow(int nRow, String[] values) {
		// Inserts rather than replaces, shifting later rows down. nRow must be between 0 and the
		// current row count.
		rows.insertElementAt(values, nRow);
	}

	/**
	 * Get the value of a particular object
	 */

	public Object getData(int i) {
		return names.elementAt(i);
	}

	/**
	 * Constructor.
	 */
	public UserTableModel() {
		super(null);

		names = new Vector(10);
		// Loaded once, and the same image is returned for every row.
		icon = loadIcon();
	}

	public void addName(int nRow, String wallet) {
		// Inserts and shifts later names down. nRow must be between 0 and the current size.
		names.insertElementAt(wallet, nRow);

	}
}
