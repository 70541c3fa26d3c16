/*
 * Builds a name-picking dialog whose body has a prompt, a read-only result field and a splitter
 * with a tree on one side and a labelled grid on the other. createBody assembles the layout by
 * calling createTreePane and createGridPane, which create the tree, the user model and the grid
 * and register this dialog as their listener. Selecting a tree item or a grid row writes the
 * choice into the shared result field: tree items as label and data, grid rows as the name stored
 * at that row index. Each grid resize recomputes the grid's column widths.
 */
package oracle.security.admin.wltmgr.ui;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.security.admin.util.AdminTRACE;

/**
 * Dialog that lets the user pick a name from a tree or from a grid.
 */
public class GetUserNameDialog extends OwmBaseDialog implements ActionListener,
		ComponentListener, GridRowSelectListener, HTreeSelectionListener {

	public void rowDeselecting(GridEvent gridevent) {
	}

	public void componentMoved(ComponentEvent e) {
	}

	public void componentHidden(ComponentEvent e) {
	}

	/**
	 * Creates the tree with this dialog as owner and selection listener, so hTreeSelectionChanged
	 * fires on selection, then wraps it in a scroll box with a lowered two-pixel frame. Exceptions
	 * from creating or building the tree are printed, not thrown, so body creation continues.
	 */
	private ScrollBox createTreePane() {

		/* Tree's Root Node */
		try {
			tree = new UserTreeView(this);

			tree.setBackground(Color.white);
			tree.addSelectionListener(this);

			tree.buildTree("Root");

		} catch (Exception exc) {
			exc.printStackTrace();
		}

		final int SIZE = 2;
		ScrollBox scrollBox = new ScrollBox(tree, 0, 0);
		scrollBox.setBorder(new FrameBorder(SIZE, LoweredFramePainter
				.getFramePainter()));

		return scrollBox;
	}

	/**
	 * Single-row selection is why rowSelected reads only the first selected row. Column 0 gets the
	 * null input handler and an image painter, matching the icon the model returns for column 0.
	 * The dialog listens for both resizes and row selection.
	 */
	protected Grid createGrid(UserTableModel dataModel) {
		Grid grid = new Grid(dataModel);
		final int defaultRowHeight = 20;
		grid.setDefaultRowHeight(defaultRowHeight);
		grid.addComponentListener(this);
		grid.addRowSelectListener(this);
		grid.setGridSelection(new SingleRowSelection());
		grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
		grid.setDrawFocusCellHighlite(false);
		grid.setHorizontalSeparatorsVisible(false);
		grid.setVerticalSeparatorsVisible(false);
		grid.setColumnPainter(0, new FixedAlignmentPainter(
				new ImagePainter(null, 0)));
		ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
		grid.setAppearanceManager(appearanceManager);
		appearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

		return grid;
	}

	/**
	 * Column 0 keeps the static width and column 1 takes the rest of the inner width; an inner
	 * width of 200 gives column 1 a width of 185. At 15 or less, column 1 keeps its previous
	 * width. The local variable hides the static field, hence the class-qualified reference.
	 */
	protected void updateColumnWidths() {

		if (grid != null) {
			grid.setColumnWidth(0, columnWidth);
			final int columnWidth = grid.getInnerSize().width
					- GetUserNameDialog.columnWidth;
			if (columnWidth > 0)
				grid.setColumnWidth(1, columnWidth);
		}
	}

	public void componentShown(ComponentEvent e) {
	}

	/**
	 * Constructor
	 */
	public GetUserNameDialog(BufferedFrame frame, String title) {
		super(frame, title);
	}

	/**
	 * Fills only the name list, with User_0 to User_4 at indices 0 to 4; rowSelected looks names
	 * up here by row index.
	 */
	private UserTableModel createUserModel() {

		userModel = new UserTableModel();
		StringBuffer rowname;
		for (int i = 0; i < 5; i++) {
			rowname = new StringBuffer("User_");
			rowname.append(i);
			userModel.addName(i, rowname.toString());
		}
		return userModel;
	}

	/**
	 * Lays out three grid-bag rows: the prompt label, the result field stretched horizontally, and
	 * the splitter, whose weights make it take all extra space. The result field is created before
	 * the panes, so the selection handlers find it set. The OK button itself comes from the base
	 * dialog.
	 */
	protected EwtContainer createBody() {
		final int windowHeight = 300;
		final int windowWidth = 450;
		setSize(windowWidth, windowHeight);

		EwtContainer body = new EwtContainer();

		body.setLayout(new GridBagLayout());

		// Define the Label Component
		String t = messages.getMessage("1561", false);

		LWLabel label = new LWLabel(t, 1);
		GridBagConstraints lc = new GridBagConstraints();

		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.fill = GridBagConstraints.NONE;

		lc.insets = new Insets(5, 10, 5, 5);

		((GridBagLayout) body.getLayout()).setConstraints(label, lc);
		body.add(label);

		// Read-only for the user; the selection handlers fill it.
		resultField = new LWTextField();
		resultField.setEditable(false);

		lc = new GridBagConstraints();
		lc.weightx = 1.0;
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.fill = GridBagConstraints.HORIZONTAL;
		lc.insets = new Insets(0, 10, 5, 10);
		((GridBagLayout) body.getLayout()).setConstraints(resultField, lc);

		body.add(resultField);

		//
		// create the split pane with Component
		//
		ScrollBox treePane = createTreePane();

		EwtContainer gridPane = createGridPane();

		Splitter splitPane = new Splitter(treePane, gridPane, false);

		lc = new GridBagConstraints();
		lc.weightx = 1.0;
		lc.weighty = 1.0;
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.fill = GridBagConstraints.BOTH;
		lc.insets = new Insets(10, 10, 10, 10);
		((GridBagLayout) body.getLayout()).setConstraints(splitPane, lc);

		body.add(splitPane);

		// Set OK button text.
		t = messages.getMessage("1005", false);
		// okButton belongs to the base dialog; only its text is set here.
		okButton.setLabel(t);

		return body;
	}

	public void rowSelecting(GridEvent gridevent) {
	}

	/**
	 * Puts a label and a text field on the first row and the scrolled grid below it, filling both
	 * ways. The user model is created before the grid because createGrid binds the grid to it and
	 * rowSelected later reads names from the same instance.
	 */
	private EwtContainer createGridPane() {

		EwtContainer gridPanel = new EwtContainer();
		gridPanel.setLayout(new GridBagLayout());

		/*
		 * Create and configure Label
		 */
		String t = messages.getMessage("1562", false);
		LWLabel label = new LWLabel(t, 1);
		GridBagConstraints lc = new GridBagConstraints();
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.fill = GridBagConstraints.NONE;
		lc.insets = new Insets(5, 2, 0, 5);
		((GridBagLayout) gridPanel.getLayout()).setConstraints(label, lc);
		gridPanel.add(label);

		nameField = new LWTextField();
		lc = new GridBagConstraints();
		lc.weightx = 1.0;
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.fill = GridBagConstraints.HORIZONTAL;
		lc.insets = new Insets(5, 0, 0, 2);
		((GridBagLayout) gridPanel.getLayout()).setConstraints(nameField, lc);

		gridPanel.add(nameField);

		/*
		 * Add Grid
		 */
		userModel = createUserModel();
		grid = createGrid(userModel);
		ScrollBox scrollBox = new ScrollBox(grid, 0, 0);
		scrollBox.setBorder(new FrameBorder(2, LoweredFramePainter
				.getFramePainter()));

		lc = new GridBagConstraints();
		lc.weightx = 1.0;
		lc.weighty = 1.0;
		lc.anchor = GridBagConstraints.NORTHWEST;
		lc.gridwidth = GridBagConstraints.REMAINDER;
		lc.fill = GridBagConstraints.BOTH;
		lc.insets = new Insets(5, 2, 1, 2);
		((GridBagLayout) gridPanel.getLayout()).setConstraints(scrollBox, lc);
		gridPanel.add(scrollBox);

		return gridPanel;
	}

	public void hTreeSelectionChanging(HTreeEvent hTreeevent) {
	}

	/**
	 * An event from this grid first marks its row selected explicitly. The first selected index
	 * then picks the name from the user model; selecting row 2 shows User_2.
	 */
	public void rowSelected(GridEvent gridevent) {
		if (gridevent.getSource() == grid) {
			grid.getGridSelection().setRowSelected(gridevent.getRow(), true);
		}

		GridSelection gridselection = grid.getGridSelection();
		if (gridselection != null) {
			int[] arri = gridselection.getSelectedRows();
			if (arri != null) {
				String t = userModel.getName(arri[0]);
				resultField.setText(t);
			}
		}
	}

	/**
	 * The result field shows label and data joined by a colon. A child labelled "Test 1" gives
	 * "Test 1:Test 1 Data". Every selected item is expected to be a UserTreeItem. Nothing changes
	 * when no item is selected.
	 */
	public void hTreeSelectionChanged(HTreeEvent hTreeevent) {
		HTreeItem heitem[] = tree.getSelectedItems();
		if (heitem.length > 0) {
			UserTreeItem titem = (UserTreeItem) heitem[0];
			String t = titem.getLabel();
			String s = titem.getData();
			resultField.setText((new StringBuffer(String.valueOf(t)))
					.append(":").append(s).toString());
		}
	}

	/**
	 * createGrid registers this dialog as the grid's component listener, so this runs on grid
	 * resizes.
	 */
	public void componentResized(ComponentEvent e) {
		updateColumnWidths();
	}

	public void onItemActivated() {
	}

	public void rowDeselected(GridEvent gridevent) {
	}

	/**
	 * Adds the dialog's trace tag in front of the text before passing it to AdminTRACE.
	 */
	public void trace(String text) {
		AdminTRACE.printMessage((new StringBuffer("OwmtGetUserNameDialog:"))
				.append(text).toString());
	}

	private UserTreeView tree;

	private LWLabel label;

	private UserTableModel userModel;

	/**
	 * Fixed width of grid column 0, shared by all instances.
	 */
	private static int columnWidth = 15;

	private Grid grid;

	private LWTextField nameField;

	private LWTextField resultField;

	private LWLabel promptLabel;

	private PushButton button;

}
