package oracle.security.admin.wltmgr.owmo;

import java.util.Vector;

/**
** Contains an attribute table as returned
** by the owmo.
*/
public class AttributeTable
{
	/**
	 * Each element is a two-element String[] holding key then value, in the order addRow was
	 * called.
	 */
	private Vector rows;
	private String owner;
    private String kind;
	private String label;
	private String name;
	private String location;
    private int level;

    /**
    ** @return The name of the table
    */
	public String getName() 
    {
		return name;
	}

    /**
    ** @param index The index of the row
    ** @return The row at the index index.
    */
	public String[] getRow(int index) 
    {
		// Valid indexes run from 0 to getRowCount() - 1; any other index throws
		// ArrayIndexOutOfBoundsException.
		return (String[])rows.elementAt(index);
	}

    /**
    ** @return The number of rows in the table.
    */
	public int getRowCount() 
    {
		return rows.size();
	}

    /**
    ** Adds a row to the table.
    */
	public void addRow(String key, String value) 
    {
		// Duplicate keys are not merged; each call adds its own row.
		String[] row = new String[2];
		row[0] = key;
		row[1] = value;
		rows.addElement(row);
	}

    /**
    ** @return The owner of the table
    */
	public String getOwner()
    {
		return owner;
	}

    /**
    ** @return The kind of the table
    */
	public String getKind()
    {
		return kind;
	}

    /**
    ** @return The label to display the caption for this table
    */
	public String getLabel()
    {
		return label;
	}

    /**
    ** @return The location of this table 
    */
	public String getLocation()
    {
		return location;
	}

    /**
    ** @return The level of the attribute
    */
	public int getLevel() 
    {
		return level;
	}

    /**
    ** Creates an attribute table with the supplied parameters
    */
	public AttributeTable(String name, 
                          String location, 
                          int level, 
                          String label, 
                          String owner, 
                          String kind)
	{
		this.name = name;
		this.location = location;
        this.level = level;
		this.label = label;
		this.owner = owner;
		this.kind = kind;
		// A new table starts with no rows.
		this.rows = new Vector();
	}
}
