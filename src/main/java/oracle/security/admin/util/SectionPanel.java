/*
 * Holds a horizontal row of components, typically push buttons, inside an inner container laid out
 * by AlignedRowLayout and centred vertically. The outer border switches between a separator
 * wrapping the margin and the bare margin. add(Component) and removeAll act on the inner row, not
 * on the panel itself.
 */
package oracle.security.admin.util;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;

public class SectionPanel extends EwtContainer
{
    private MarginBorder marginBorder = new MarginBorder(5, 0, 5, 0);
	private boolean separated;
	private SeparatorBorder separatorBorder = 
		new SeparatorBorder(2, 
							InsetSeparatorPainter.getSeparatorPainter(), 
							0, marginBorder);

	private int horizontalAlign = AlignedRowLayout.ALIGN_RIGHT;

	private EwtContainer innerContainer;

	public PushButton addButton(String label)
	{
		PushButton button = new PushButton(label);
		this.add(button);
		return button;
	}
	public Component add(Component component)
	{
		return innerContainer.add(component);
	}
	public SectionPanel()
	{
		separated = true;
		innerContainer = new EwtContainer();
		innerContainer.setLayout(
			new AlignedRowLayout(horizontalAlign, 
								 AlignedRowLayout.ALIGN_CENTER));
		setSeparated(true);
		this.setLayout(new BorderLayout());
		// The two-argument add is not overridden, so the inner container goes into this panel's
		// own BorderLayout rather than into itself.
		this.add("Center", innerContainer);
	}
	public void removeAll()
	{
		innerContainer.removeAll();
	}
	public void setSeparated(boolean separated)
	{
		this.separated = separated;
		if (this.separated)
			this.setBorder(this.separatorBorder);
		else
			this.setBorder(this.marginBorder);
	}
	public int getHorizontalAlign()
	{
		return horizontalAlign;
	}
	public void setHorizontalAlign(int horizontalAlign)
	{
		this.horizontalAlign = horizontalAlign;
		// A fresh layout replaces the old one and keeps the default gap of 10.
		this.innerContainer.setLayout(
			new AlignedRowLayout(this.horizontalAlign, 
								 AlignedRowLayout.ALIGN_CENTER));
	}
}
