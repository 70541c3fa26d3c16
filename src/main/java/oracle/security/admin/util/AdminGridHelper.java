/*
 * Builds EWT grids of several kinds for viewing and editing rows, and reacts to their cell
 * selections, text edits and resizes. createGrid picks a builder by type and records both grid and
 * type. Each builder registers this helper as the grid's component and cell-select listener; all
 * but the list grid also make it the text listener of the input handler's text field. Selection
 * events route by type to handlers that allow or refuse the cell and pass positions, sizes or
 * typed text to the DataSourceProvider, with the last selection event as the target.
 * createGroupPanel reads this.grid, so createGrid must run first.
 */
package oracle.security.admin.util;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class AdminGridHelper
  implements ComponentListener, GridCellSelectListener, TextListener
{
  /**
   * Grid kinds passed to createGrid and kept in gridType.
   */
  public static int TYPE_ATTRIBUTE = 1;
  public static int TYPE_LIST = 2;
  public static int TYPE_MULTI_COL_EDIT = 3;
  public static int TYPE_BOOLEAN_EDIT = 4;

  /**
   * Has no initializer, so it holds the int default 0, and a type of 0 selects the two-column
   * grid.
   */
  public static int TYPE_TWO_COL_EDIT;

  private DataSourceProvider dataModel;
  private Grid grid;
  private Header header;
  private LWTextField columnTextField;
  private TextFieldInputHandler textInputHandler;
  private BooleanInputHandler booleanInputHandler;
  /**
   * Item count of the header built by createHeader; setColumnsWidth picks its split from it.
   */
  private int headerItemCount;
  /**
   * Pixel width given to column 0, which every grid kind paints as an image.
   */
  private int firstColumnWidth = 22;

  private int gridType;
  /**
   * Latest selection in an editable grid; text edits and check-box clicks are applied to its cell.
   * Null until the first selection, and the list grid never sets it.
   */
  private GridEvent lastEvent;
  /**
   * Written only by the list grid, as a one-element array holding the chosen text; null until a
   * row with data is picked.
   */
  private String[] selection;

  /**
   * Returns the field itself, so a caller that changes the array changes what later calls return.
   */
  public String[] getSelection()
  {
    trace("getSelection: enter..");
    return this.selection;
  }

  /**
   * Ignores events from other sources and clears the selection flag of the reported cell.
   */
  public void cellDeselected(GridEvent event)
  {
    if (event.getSource() == this.grid) {
      GridSelection localGridSelection = this.grid.getGridSelection();
      int column = event.getColumn();
      int row = event.getRow();
      localGridSelection.setCellSelected(column, row, false);
    }
  }

  public void cellDeselecting(GridEvent event)
  {
  }

  /**
   * Attribute, multi-column and boolean grids share one handler; a gridType matching no constant
   * does nothing.
   */
  public void cellSelected(GridEvent event)
  {
    if (event.getSource() == this.grid)
    {
      trace("cellSelected! [" + event.getColumn() + "]..");

      if (this.gridType == TYPE_TWO_COL_EDIT)
        onTwoColCellSelected(event);
      else if (this.gridType == TYPE_ATTRIBUTE)
        onMultiColCellSelected(event);
      else if (this.gridType == TYPE_MULTI_COL_EDIT)
        onMultiColCellSelected(event);
      else if (this.gridType == TYPE_BOOLEAN_EDIT)
        onMultiColCellSelected(event);
      else if (this.gridType == TYPE_LIST)
        onOneColCellSelected(event);
    }
  }

  /**
   * Keeps only column 1 selected. A non-null value there is cast to String and becomes the whole
   * selection; a null value leaves the earlier selection in place. A non-String value would throw
   * ClassCastException.
   */
  private void onOneColCellSelected(GridEvent event)
  {
    GridSelection localGridSelection = this.grid.getGridSelection();
    TwoDDataSource localTwoDDataSource = this.grid.getDataSource();

    int column = event.getColumn();
    int row = event.getRow();

    if (column == 1)
    {
      localGridSelection.setCellSelected(column, row, true);
      Object value = localTwoDDataSource.getData(column, row);

      if (value == null)
      {
        trace("onSelectionGridCellSelected: null data!");
      }
      else
      {
        String str = (String)value;
        trace("onOneColListGridCellSelected: [" + str + "]");
        String[] arrayOfString = new String[1];
        arrayOfString[0] = str;
        this.selection = arrayOfString;
      }
    }
    else
    {
      localGridSelection.setCellSelected(column, row, false);
    }
  }
  /**
   * Only column 2, the column given the text input handler, may stay selected.
   */
  private void onTwoColCellSelected(GridEvent event) {
    GridSelection localGridSelection = this.grid.getGridSelection();

    int column = event.getColumn();
    int row = event.getRow();

    // Saved before the column test, so lastEvent follows every click, refused ones included.
    this.lastEvent = event;

    trace("onTwoColEditGridCellSelected: row [" + row + "] col [" + column + "]..");

    if (column == 2) trace("onAttributeGridColSelected: select cell @ column 2..");
    localGridSelection.setCellSelected(column, row, column == 2);
  }

  /**
   * Columns 1 and 2 stay selected and their position is sent to the data model. Columns 3 and 4
   * are refused as selections but reported through notifyCellChanged, and any other column, 0
   * included, is refused.
   */
  private void onMultiColCellSelected(GridEvent event) {
    GridSelection localGridSelection = this.grid.getGridSelection();

    int column = event.getColumn();
    int row = event.getRow();

    this.lastEvent = event;

    trace("onMultiColEditGridCellSelected: row [" + row + "] col [" + column + "]..");

    if ((column == 1) || (column == 2)) {
      localGridSelection.setCellSelected(column, row, true);
      this.dataModel.setPosition(column, row);
    } else if ((column == 3) || (column == 4)) {
      localGridSelection.setCellSelected(column, row, false);
      // lastEvent was just set to this event, so the clicked cell is the one reported.
      notifyCellChanged();
    } else {
      localGridSelection.setCellSelected(column, row, false);
    }
  }

  public void componentHidden(ComponentEvent event)
  {
  }

  /**
   * Splits the grid's inner width, less column 0, into three units and shares them out by header
   * item count and grid column count. Example: an inner width of 322 gives i = (322 - 22 + 5) / 3
   * = 101; four header items become 123, 101, 50, 50, and five grid columns become 22, 96, 101,
   * 50, 50.
   */
  private void setColumnsWidth()
  {
    int i = (this.grid.getInnerSize().width - this.firstColumnWidth + 5) / 3;

    // header is null until createGroupPanel builds it, so a resize before that sizes only the
    // columns.
    if (this.header == null) {
      trace("setColumnsWidth: bad gridHeader!");
    }
    else if (this.headerItemCount == 1) {
      this.header.setItemSize(0, 3 * i);
    } else if (this.headerItemCount == 2) {
      this.header.setItemSize(0, i + this.firstColumnWidth);
      this.header.setItemSize(1, 2 * i);
    } else if (this.headerItemCount == 3) {
      this.header.setItemSize(0, i + this.firstColumnWidth);
      this.header.setItemSize(1, i);
      this.header.setItemSize(2, i);
    } else if (this.headerItemCount == 4) {
      int j = i / 2;
      this.header.setItemSize(0, i + this.firstColumnWidth);
      this.header.setItemSize(1, i);
      this.header.setItemSize(2, j);
      this.header.setItemSize(3, j);
    }

    // The count includes column 0; each branch gives it firstColumnWidth and splits roughly three
    // units among the other columns.
    int k = this.grid.getColumnCount();
    trace("setColumnsWidth: grid has [" + k + "] columns");
    if (this.grid == null)
    {
      trace("setColumnsWidth: no grid!"); 
    }
    else {
      int j;
      if (k == 5) {
        this.grid.setColumnWidth(0, this.firstColumnWidth);
        j = i / 2;
        this.grid.setColumnWidth(1, i - 5);
        this.grid.setColumnWidth(2, i);
        this.grid.setColumnWidth(3, j);
        this.grid.setColumnWidth(4, j);
      }
      else if (k == 4) {
        this.grid.setColumnWidth(0, this.firstColumnWidth);
        j = i / 2;
        this.grid.setColumnWidth(1, i - 5);
        this.grid.setColumnWidth(2, i + j);
        this.grid.setColumnWidth(3, j);
      }
      else if (k == 3) {
        this.grid.setColumnWidth(0, this.firstColumnWidth);
        this.grid.setColumnWidth(1, i - 5);
        this.grid.setColumnWidth(2, 2 * i);
      }
      else if (k == 2) {
        this.grid.setColumnWidth(0, this.firstColumnWidth);
        this.grid.setColumnWidth(1, 3 * i);
      } else {
        trace("setColumnsWidth: bad column count!");
      }
    }
  }

  /**
   * Returns a titled group box holding the header above a bordered scroll box around grid. The
   * header only stretches sideways, while the scroll box takes all remaining space.
   */
  public EwtContainer createGroupPanel(GridBagLayout layout, Grid grid, String title, String[] columnNames)
  {
    EwtContainer localEwtContainer = new EwtContainer();
    localEwtContainer.setLayout(layout);
    localEwtContainer.setBorderPainter(UIManager.createGroupBoxPainter(title));

    this.header = createHeader(columnNames);
    // Runs once the header exists so its items get widths at once; it reads this.grid, not the
    // grid argument.
    setColumnsWidth();

    GridBagConstraints localGridBagConstraints = new GridBagConstraints();
    localGridBagConstraints.weightx = 1.0D;
    localGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    localGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    localGridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    localGridBagConstraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(this.header, localGridBagConstraints);
    localEwtContainer.add(this.header);

    EwtComponent localScrollBox = new ScrollBox(grid, 0, 0);
    localScrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));

    // The constraints object is reused and gridwidth is still REMAINDER, so the scroll box sits on
    // its own row below the header.
    localGridBagConstraints.weightx = 1.0D;
    localGridBagConstraints.weighty = 1.0D;
    localGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
    localGridBagConstraints.fill = GridBagConstraints.BOTH;
    localGridBagConstraints.insets = new Insets(1, 1, 1, 1);
    ((GridBagLayout)localEwtContainer.getLayout()).setConstraints(localScrollBox, localGridBagConstraints);
    localEwtContainer.add(localScrollBox);

    return localEwtContainer;
  }

  public void componentMoved(ComponentEvent event)
  {
  }

  /**
   * Registered on each grid, so header and column widths follow the grid's inner width.
   */
  public void componentResized(ComponentEvent event) {
    setColumnsWidth(); } 
  public void componentShown(ComponentEvent event) {
  }

  /**
   * The provider supplies header data and receives positions, sizes and edited text; createHeader
   * and the multi-column selection handler dereference it, so it must be non-null for them.
   */
  public AdminGridHelper(DataSourceProvider dataModel) { this.dataModel = dataModel;
  }

  private void trace(String message)
  {
    // Prints only when the shared trace level is at or below LEVEL_TRACE.
    if (AdminTRACE.traceLevel <= AdminTRACE.LEVEL_TRACE) System.out.println("AdminGridHelper: " + message);
  }

  /**
   * Only changes in the text field of the input handler are handled.
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == this.columnTextField)
      onColumnInputChanged();
  }


  /**
   * Writes the field's whole current text, as a one-element array, to the column and row of the
   * last selection. With no prior selection, or no data model, nothing is stored.
   */
  private void onColumnInputChanged()
  {
    String text = this.columnTextField.getText();

    trace("onChangedColumnInputField [" + text + "]..");

    if (this.lastEvent == null)
    {
      trace("onChangedColumnInputField: last grid select lost!");
    }
    else {
      int row = this.lastEvent.getRow();
      int column = this.lastEvent.getColumn();
      trace("value [" + text + "] @ [" + column + "][" + row + "]");
      if (this.dataModel != null)  {
        String[] values = new String[1];
        values[0] = text;

        this.dataModel.setValues(column, row, values);
      }
    }
  }

  /**
   * Builds header items from the data model's one-dimensional source for the names and locks every
   * item against moving and resizing, so only setColumnsWidth sets their sizes. The item count is
   * kept for that method.
   */
  private Header createHeader(String[] columnNames) {
    OneDDataSource localOneDDataSource = this.dataModel.createDataSource(columnNames);
    Header localHeader = new Header(localOneDDataSource, true);
    int i = localOneDDataSource.getItemCount();
    this.headerItemCount = i;
    for (int j = 0; j < i; j++) {
      localHeader.setItemMovable(j, false);
      localHeader.setItemResizable(j, false);
    }

    return localHeader;
  }

  /**
   * Sends the last selected cell's column and row to the data model's setSize; the multi-column
   * handler calls it for clicks in columns 3 and 4.
   */
  private void notifyCellChanged()
  {
    if (this.lastEvent == null)
    {
      trace("onChangedColumnInputField: last grid select lost!");
    }
    else {
      int row = this.lastEvent.getRow();
      int column = this.lastEvent.getColumn();

      if (this.dataModel != null) {
        this.dataModel.setSize(column, row);
      }
    }
  }

  /**
   * The checks run in order, with TYPE_TWO_COL_EDIT (0) first. An unmatched type stores and
   * returns null but leaves gridType unchanged.
   */
  public Grid createGrid(TwoDDataSource dataSource, int type)
    throws Exception
  {
    if (type == TYPE_TWO_COL_EDIT) {
      this.grid = createTwoColGrid(dataSource);
      this.gridType = TYPE_TWO_COL_EDIT;
    } else if (type == TYPE_ATTRIBUTE) {
      this.grid = createAttributeGrid(dataSource);
      this.gridType = TYPE_ATTRIBUTE;
    } else if (type == TYPE_MULTI_COL_EDIT) {
      this.grid = createMultiColGrid(dataSource);
      this.gridType = TYPE_MULTI_COL_EDIT;
    } else if (type == TYPE_BOOLEAN_EDIT) {
      this.grid = createBooleanGrid(dataSource);
      this.gridType = TYPE_BOOLEAN_EDIT;
    } else if (type == TYPE_LIST) {
      this.grid = createListGrid(dataSource);
      this.gridType = TYPE_LIST;
    } else { this.grid = null;
    }
    return this.grid;
  }

  /**
   * Read-only list grid: no input handlers and no separators, with column 0 painted as an image
   * and column 1 holding the text that becomes the selection.
   */
  private Grid createListGrid(TwoDDataSource dataSource)
    throws Exception
  {
    Grid localGrid = new Grid(dataSource);
    localGrid.setDefaultRowHeight(20);
    trace("createListGrid: new grid set..");

    localGrid.addComponentListener(this);
    localGrid.addCellSelectListener(this);
    localGrid.setDrawFocusCellHighlite(false);
    localGrid.setHorizontalSeparatorsVisible(false);
    localGrid.setVerticalSeparatorsVisible(false);

    localGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    ComplexAppearanceManager localComplexAppearanceManager = new ComplexAppearanceManager();
    localGrid.setAppearanceManager(localComplexAppearanceManager);

    localComplexAppearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

    return localGrid;
  }

  /**
   * Only column 2 is editable, through the text input handler, and this helper listens to that
   * handler's text field so each edit reaches onColumnInputChanged.
   */
  private Grid createTwoColGrid(TwoDDataSource dataSource)
    throws Exception
  {
    Grid localGrid = new Grid(dataSource);
    localGrid.setDefaultRowHeight(20);
    trace("createAttributeGrid: new grid set..");

    localGrid.addComponentListener(this);
    localGrid.addCellSelectListener(this);
    localGrid.setDrawFocusCellHighlite(false);
    localGrid.setHorizontalSeparatorsVisible(true);
    localGrid.setVerticalSeparatorsVisible(true);

    this.textInputHandler = ((TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler());
    this.columnTextField = this.textInputHandler.getLWTextField();
    this.columnTextField.addTextListener(this);

    localGrid.setColumnCellInputHandler(2, this.textInputHandler);

    localGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    ComplexAppearanceManager localComplexAppearanceManager = new ComplexAppearanceManager();
    localGrid.setAppearanceManager(localComplexAppearanceManager);

    localComplexAppearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

    localComplexAppearanceManager.getColumnAppearance(2).setHorizontalJustify(1);

    return localGrid;
  }

  /**
   * Like the two-column grid, but columns 1 and 2 share the text handler; an edit is stored at the
   * column of lastEvent, which the selection handler sets for both.
   */
  private Grid createAttributeGrid(TwoDDataSource dataSource) throws Exception
  {
    Grid localGrid = new Grid(dataSource);
    localGrid.setDefaultRowHeight(20);
    trace("createAttributeGrid: new grid set..");

    localGrid.addComponentListener(this);
    localGrid.addCellSelectListener(this);
    localGrid.setDrawFocusCellHighlite(false);
    localGrid.setHorizontalSeparatorsVisible(true);
    localGrid.setVerticalSeparatorsVisible(true);

    this.textInputHandler = ((TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler());
    this.columnTextField = this.textInputHandler.getLWTextField();
    this.columnTextField.addTextListener(this);

    localGrid.setColumnCellInputHandler(1, this.textInputHandler);
    localGrid.setColumnCellInputHandler(2, this.textInputHandler);

    localGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    ComplexAppearanceManager localComplexAppearanceManager = new ComplexAppearanceManager();
    localGrid.setAppearanceManager(localComplexAppearanceManager);

    localComplexAppearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

    localComplexAppearanceManager.getColumnAppearance(2).setHorizontalJustify(1);

    return localGrid;
  }

  /**
   * The attribute layout plus check-box painting and boolean input on columns 3 and 4; clicks
   * there reach notifyCellChanged through the shared selection handler.
   */
  private Grid createBooleanGrid(TwoDDataSource dataSource) throws Exception { Grid localGrid = new Grid(dataSource);
    localGrid.setDefaultRowHeight(20);
    trace("createAttributeGrid: new grid set..");

    localGrid.addComponentListener(this);
    localGrid.addCellSelectListener(this);
    localGrid.setDrawFocusCellHighlite(false);
    localGrid.setHorizontalSeparatorsVisible(true);
    localGrid.setVerticalSeparatorsVisible(true);

    this.textInputHandler = ((TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler());
    this.columnTextField = this.textInputHandler.getLWTextField();
    this.booleanInputHandler = ((BooleanInputHandler)BooleanInputHandler.getCellInputHandler());

    this.columnTextField.addTextListener(this);

    localGrid.setColumnCellInputHandler(1, this.textInputHandler);
    localGrid.setColumnCellInputHandler(2, this.textInputHandler);

    localGrid.setColumnCellInputHandler(3, this.booleanInputHandler);
    localGrid.setColumnCellInputHandler(4, this.booleanInputHandler);

    localGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    localGrid.setColumnPainter(3, new FixedAlignmentPainter(CheckPainter.getPainter()));

    localGrid.setColumnPainter(4, new FixedAlignmentPainter(CheckPainter.getPainter()));

    ComplexAppearanceManager localComplexAppearanceManager = new ComplexAppearanceManager();
    localGrid.setAppearanceManager(localComplexAppearanceManager);

    localComplexAppearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

    localComplexAppearanceManager.getColumnAppearance(2).setHorizontalJustify(1);

    return localGrid; }


  /**
   * Same as the boolean grid, except that only column 3 gets the boolean handler and check-box
   * painter; the shared selection handler still reports clicks in column 4.
   */
  private Grid createMultiColGrid(TwoDDataSource dataSource) throws Exception
  {
    Grid localGrid = new Grid(dataSource);
    localGrid.setDefaultRowHeight(20);
    trace("createAttributeGrid: new grid set..");

    localGrid.addComponentListener(this);
    localGrid.addCellSelectListener(this);
    localGrid.setDrawFocusCellHighlite(false);
    localGrid.setHorizontalSeparatorsVisible(true);
    localGrid.setVerticalSeparatorsVisible(true);

    this.textInputHandler = ((TextFieldInputHandler)TextFieldInputHandler.getCellInputHandler());
    this.columnTextField = this.textInputHandler.getLWTextField();
    this.booleanInputHandler = ((BooleanInputHandler)BooleanInputHandler.getCellInputHandler());
    this.columnTextField.addTextListener(this);

    localGrid.setColumnCellInputHandler(1, this.textInputHandler);
    localGrid.setColumnCellInputHandler(2, this.textInputHandler);
    localGrid.setColumnCellInputHandler(3, this.booleanInputHandler);

    localGrid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    localGrid.setColumnPainter(3, new FixedAlignmentPainter(CheckPainter.getPainter()));

    ComplexAppearanceManager localComplexAppearanceManager = new ComplexAppearanceManager();
    localGrid.setAppearanceManager(localComplexAppearanceManager);

    localComplexAppearanceManager.getColumnAppearance(0).setHorizontalJustify(3);

    localComplexAppearanceManager.getColumnAppearance(2).setHorizontalJustify(1);

    return localGrid;
  }

  /**
   * Reads column 1 as the name and column 2 as the value of each row and keeps rows whose value is
   * non-empty; names are not checked. Rows (a, 1), (b, empty), (c, 3) give {{a, 1}, {c, 3}}. Both
   * cells are cast to String.
   */
  public String[][] collectValues(Grid grid)
  {
    String[][] arrayOfString = null;

    TwoDDataSource localTwoDDataSource = grid.getDataSource();
    int rowCount = localTwoDDataSource.getRowCount();
    Vector localVector = new Vector();

    for (int row = 0; row < rowCount; row++) {
      String name = (String)localTwoDDataSource.getData(1, row);
      String value = (String)localTwoDDataSource.getData(2, row);

      if ((value != null) && (value.length() != 0))
      {
        String[] pair = new String[2];
        pair[0] = name;
        pair[1] = value;
        localVector.addElement(pair);
      }
    }
    int count = localVector.size();

    // With no qualifying rows the result stays null rather than an empty array.
    if (count > 0) {
      // one name/value pair per row
      arrayOfString = new String[count][];
      // Pairs keep their row order.
      localVector.copyInto(arrayOfString);
    }

    return arrayOfString;
  }

  public void cellSelecting(GridEvent event)
  {
  }
}
