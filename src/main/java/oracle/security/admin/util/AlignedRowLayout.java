/*
 * Lays out a container's visible children in one horizontal row of equal cells, each as wide as
 * the widest child and as tall as the tallest, with a fixed gap between cells. computeSize gives
 * both the preferred and the minimum size. layoutContainer reuses the preferred size to size the
 * cells, then shifts the whole row for the chosen horizontal and vertical alignment.
 */
package oracle.security.admin.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class AlignedRowLayout
	implements LayoutManager
{
	private int verticalAlign;
	private int horizontalAlign;
	private static final int DEFAULT_GAP = 10;

	public static final int ALIGN_BOTTOM = 400;
	public static final int ALIGN_CENTER = 300;
	public static final int ALIGN_TOP = 100;

	public static final int ALIGN_LEFT = 200;

	private int gap;

	public static final int ALIGN_FILL = 600;
	public static final int ALIGN_RIGHT = 500;

	@Override
	public Dimension preferredLayoutSize(Container container)
	{
		return computeSize(container, false);
	}

	/* (non-Javadoc)
	 * @see java.awt.LayoutManager#addLayoutComponent(java.lang.String, java.awt.Component)
	 */
	@Override
	public void addLayoutComponent(String name, Component component)
	{
	}

	/* (non-Javadoc)
	 * @see java.awt.LayoutManager#layoutContainer(java.awt.Container)
	 */
	@Override
	public void layoutContainer(Container container)
	{
		Insets containerInsets = container.getInsets();

		int x = containerInsets.left;
		int y = containerInsets.top;
		int visibleComponentCount = 0;

		int componentCount = container.getComponentCount();

		Dimension containerSize = container.getSize();

		for(int i =0; i < componentCount;i++) {
			Component c = container.getComponent(i);
			if(c.isVisible()) visibleComponentCount++;
		}

		Dimension size = computeSize(container, false);

		// Cell width spreads the preferred row width over the visible children only, while
		// computeSize counts hidden children too. With four children of widest 80, one of them
		// hidden, and gap 10, the preferred width of 360 gives (360-30)/3 = 110 per visible cell.
		// With no visible children the width is zero, which avoids a division by zero.
		int calculatedComponentWidth = visibleComponentCount == 0 ? 0 :
			(size.width - containerInsets.left - containerInsets.right -
			 visibleComponentCount*gap)/visibleComponentCount;

		int totalRowWidth = (calculatedComponentWidth + gap) * visibleComponentCount;
		int calculatedComponentHeight = size.height - containerInsets.top - containerInsets.bottom;

		// Only ALIGN_CENTER and ALIGN_RIGHT shift the row, and the offset comes from the actual
		// container width, so a row wider than the container gets a negative shift. Example: width
		// 400, no insets and three cells of 80 with gap 10 make a 270 row, so centring adds 65.
		if(horizontalAlign == ALIGN_CENTER)
			x += (containerSize.width -
				  containerInsets.left -
				  containerInsets.right -
				  totalRowWidth)/2;
		else if (horizontalAlign == ALIGN_RIGHT)
			x += containerSize.width -
				  containerInsets.left -
				  containerInsets.right -
				  totalRowWidth;

		// Each cell owns half a gap on both sides, so the first child starts gap/2 in. In the
		// example above the children land at x 70, 160 and 250.
		x += gap/2;

		if(verticalAlign == ALIGN_CENTER)
			y+= (containerSize.height -
				 containerInsets.top -
				 containerInsets.bottom -
				 calculatedComponentHeight)/2;
		else if(verticalAlign == ALIGN_BOTTOM)
			y+= containerSize.height -
				containerInsets.top -
				containerInsets.bottom -
				calculatedComponentHeight;

		for(int i =0; i < componentCount;i++)
		{
			Component c = container.getComponent(i);
			if(c.isVisible())
			{
				c.setBounds(x,y,calculatedComponentWidth,calculatedComponentHeight);
				x+=calculatedComponentWidth+gap;
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.LayoutManager#minimumLayoutSize(java.awt.Container)
	 */
	@Override
	public Dimension minimumLayoutSize(Container container)
	{
		return computeSize(container,true);
	}

	/* (non-Javadoc)
	 * @see java.awt.LayoutManager#removeLayoutComponent(java.awt.Component)
	 */
	@Override
	public void removeLayoutComponent(Component component)
	{
	}

	/**
	 * Every child counts here, visible or not, and each one contributes one cell plus one gap to
	 * the width.
	 */
	private Dimension computeSize(Container container, boolean useMinimum)
	{
		int totalWidth;
		int totalHeight;

		Insets containerInsets = container.getInsets();

		int componentCount = container.getComponentCount();

		int calculatedComponentWidth = 0;
		int calculatedComponentHeight = 0;

		for(int i =0; i < componentCount;i++)
		{
			Dimension size;

			Component c = container.getComponent(i);

			if(useMinimum) size = c.getMinimumSize();
			else size = c.getPreferredSize();

			calculatedComponentWidth = Math.max(calculatedComponentWidth, size.width);
			calculatedComponentHeight = Math.max(calculatedComponentHeight, size.height);
		}

		totalWidth = containerInsets.left + containerInsets.right
			+ (calculatedComponentWidth + gap) * componentCount;

		totalHeight = containerInsets.top + containerInsets.bottom + calculatedComponentHeight;

		return new Dimension(totalWidth, totalHeight);
	}

	public AlignedRowLayout(int horizontalAlign, int verticalAlign, int gap)
	{
		this.gap = gap;
		this.verticalAlign = verticalAlign;
		this.horizontalAlign = horizontalAlign;
	}

	public AlignedRowLayout(int horizontalAlign, int verticalAlign)
	{
		this(horizontalAlign, verticalAlign, DEFAULT_GAP);
	}
}
