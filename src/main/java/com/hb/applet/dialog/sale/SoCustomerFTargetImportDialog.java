/*
 * Shows a modal dialog that reads customer completion targets from an .xls workbook, has the
 * server check the customer codes, and shows the checked rows before the user confirms. Browse
 * puts a file path in the text field. Load runs ReadExcel, posts the rows to the checkCodes action
 * through HttpUtil.getMsg, and replaces the table model's list with the reply. Confirm sets status
 * to 1 and Cancel sets it to 0; both dispose the dialog. Once the dialog closes, the caller reads
 * getStatus and then getList, which keeps only the rows whose pk_cubasdoc is set.
 */
package com.hb.applet.dialog.sale;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.entity.YySoCustomerFTarget;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

import jxl.Cell;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;

public class SoCustomerFTargetImportDialog extends JDialog {
	private JTextField txtFile;
	private TotalTable table;
	private JScrollPane scrollPane = new JScrollPane();
	/**
	 * Created in init. Its list is replaced by each server reply, and the renderers, the confirm
	 * handler and getList all read it.
	 */
	private CommonTableModel model;//表格model
	
	public static void main(String[] args) {
		try {
			SoCustomerFTargetImportDialog dialog = new SoCustomerFTargetImportDialog();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SoCustomerFTargetImportDialog() {
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("客户完成目标导入");
		// Because the dialog is modal, setVisible(true) blocks the caller until dispose runs; only
		// then is status meaningful.
		setModal(true);
		setBounds(100, 100, 605, 300);
		
		JPanel centerPanel = new JPanel();
		getContentPane().add(centerPanel, BorderLayout.CENTER);
		centerPanel.setLayout(new BorderLayout(0, 0));
		
		JPanel northPanel = new JPanel();
		FlowLayout northLayout = (FlowLayout) northPanel.getLayout();
		northLayout.setAlignment(FlowLayout.LEFT);
		centerPanel.add(northPanel, BorderLayout.NORTH);
		
		JLabel lblNewLabel = new JLabel("文件");
		northPanel.add(lblNewLabel);
		
		txtFile = new JTextField();
		northPanel.add(txtFile);
		txtFile.setColumns(20);
		
		JButton btnFileChooser = new JButton("浏览");
		btnFileChooser.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JFileChooser dialog = new JFileChooser();  
		        dialog.setCurrentDirectory(new File(".")); //默认打开当前路径  
		        dialog.setFileFilter(new FileFilter() { //只显示xls文件和文件夹  
		             public boolean accept(File f) {  
		                // Directories are kept so the user can navigate, and the name is
		                // lowercased first so ".XLS" also matches.
		                if(!f.getName().toLowerCase().endsWith(".xls") && !f.isDirectory()) {
		                	return false;
		                }
		                return true;
		             }  
		             public String getDescription() {    
		                  return "xls";  
		             }  
		        }); 
		        // The dialog's return value is ignored. On cancel getSelectedFile is null, so the
		        // path field keeps its old text.
		        dialog.showOpenDialog(new JFrame());  
		        File file = dialog.getSelectedFile(); //取得当前选择的路径  
		        if(file != null){  
		        	txtFile.setText(file.getPath());
		        }
			}
		});
		northPanel.add(btnFileChooser);
		
		JButton btnImport = new JButton("加载");
		btnImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				//检查是否选择了文件
				if(txtFile.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "请选择EXCEL文件!");
					return;
				}
				//获取导入的数据
				List list = ReadExcel();
				// ReadExcel returns null on any exception while reading, including a non-numeric
				// value in a numeric column.
				if(list == null) {
					JOptionPane.showMessageDialog(null, "Excel格式不正确或已加密！");
					return;
				}
				//检查
				Object msg = HttpUtil.getMsg("so/customerFTarget!checkCodes.action", list); 
				// The reply is cast to a List and shown as is. The renderers and getList cast its
				// elements to YySoCustomerFTarget, so the server must return that type.
				model.setList((List)msg);
				model.fireTableDataChanged();
			}
		});
		northPanel.add(btnImport);
		
		JPanel tablePanel = new JPanel();
		centerPanel.add(tablePanel, BorderLayout.CENTER);
		tablePanel.setLayout(new BorderLayout(0, 0));
		
		tablePanel.add(scrollPane);
		table = new TotalTable(false, false);
		scrollPane.setViewportView(table);
		
		JPanel southPanel = new JPanel();
		FlowLayout southLayout = (FlowLayout) southPanel.getLayout();
		southLayout.setAlignment(FlowLayout.RIGHT);
		getContentPane().add(southPanel, BorderLayout.SOUTH);
		
		JButton btnOk = new JButton("确定导入");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				List<YySoCustomerFTarget> list = model.getList();
				// The list is null until Load has succeeded once.
				if(list == null || list.size() == 0) {
					JOptionPane.showMessageDialog(null, "无有效产品!");
					return;
				}
				boolean hasUnable = false;
				for(int i =0; i < list.size(); i++) {
					YySoCustomerFTarget p = list.get(i);
					if(p.getPk_cubasdoc() == null)
						hasUnable = true;
				}
				if(hasUnable) { 
					// Any answer other than Yes, including closing the prompt, returns early and
					// leaves the dialog open.
					if(JOptionPane.showConfirmDialog(null, "有无效的编码，确认要导入？", "提示", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
						return;
				}
				
				// Rows with invalid codes stay in the model; getList drops them when the caller
				// reads the result.
				status = 1;
				dispose();
			}
		});
		southPanel.add(btnOk);
		
		JButton btnCancel = new JButton("取消");
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				status = 0;
				dispose();
			}
		});
		southPanel.add(btnCancel);
		
		// init must come first, because addCellEditor walks the column model and field names that
		// init installs.
		init();
		
		addCellEditor();
	}
	
	private void init() {
		//初始化表格
		String columnNames = "年份,客户编码,总金额目标,总KVAH目标,一月比例,二月比例,三月比例,四月比例,五月比例,六月比例,七月比例,八月比例,九月比例,十月比例,十一月比例,十二月比例,有效性";
		String fieldNames = "year,custcode,targetmoney,targetkvah,rate01,rate02,rate03,rate04,rate05,rate06,rate07,rate08,rate09,rate10,rate11,rate12,valid";
		model = new CommonTableModel(null,columnNames,fieldNames);
		table.setModel(model);
		Tools.setTableWidths(table,null,50,50,80,100,80,80);
	}
	
	//设置表格特殊格式：无效编码行高亮，比例列显示为百分比
	private void addCellEditor() {
		TableColumnModel tcm = table.getColumnModel();
		for(int i=0;i<tcm.getColumnCount();i++) {
			//百分比列的格式判断
			boolean isPercentFormat;
			String percentFields = "rate01,rate02,rate03,rate04,rate05,rate06,rate07,rate08,rate09,rate10,rate11,rate12";
			// isPercentFormat gets a new value on each pass, so each anonymous renderer captures
			// the flag for its own column.
			if(Tools.contains(percentFields,model.getFieldNames()[i]))
				isPercentFormat = true;
			else
				isPercentFormat = false;
			
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer(){
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value,
						boolean isSelected, boolean hasFocus, int row, int column) {
					// The row index from the table is used directly as the index into the model
					// list.
					YySoCustomerFTarget p = (YySoCustomerFTarget)model.getList().get(row);
					if(p.getPk_cubasdoc() == null) {
						// Both colours are set on every call, because one renderer component is
						// reused for all cells in the column. Rows without a resolved customer get
						// red on yellow; other rows get dark grey on white.
						this.setForeground(Color.red);
						this.setBackground(new Color(255,255,0));
					} else {
						this.setForeground(new Color(0x33,0x33,0x33));
						this.setBackground(new Color(255,255,255));
					}
					this.setHorizontalAlignment(CENTER);
					
					// The percent format multiplies by 100 and keeps at most two decimals, so
					// 0.08333 is shown as "8.33%". Empty values are passed through unformatted.
					if(isPercentFormat && !CommonUtil.isEmptyOrNull(value)) {
						NumberFormat nf = NumberFormat.getPercentInstance();
	                    nf.setMaximumFractionDigits(2);
	                    value = nf.format(value);
					}
					
					// The formatted string replaces the raw value. For selected cells,
					// DefaultTableCellRenderer uses the table's selection colours instead of the
					// colours set above.
					return super.getTableCellRendererComponent(table, value, isSelected,hasFocus, row, column);
				}
			});
		}
	}
	
	/**
	 * 读取Excel，获取客户完成目标
	 */
	private List ReadExcel(){
        StringBuffer log =new StringBuffer();
        File file = new File(txtFile.getText().trim());
        Workbook wb = null;
        List os = new ArrayList();
        try{
            // jxl reads only the binary .xls format, which matches the file chooser's filter.
            wb = Workbook.getWorkbook(file);//打开Workbook 
            Sheet[] sheet = wb.getSheets();
            if(sheet != null && sheet.length > 0){
            	// Every sheet is read, and the rows of all sheets go into one list in sheet order.
            	for(int i = 0 ; i< sheet.length; i++){
		            int rowNum = sheet[i].getRows();//总行数
		            //第一行为标题，从第二行开始读取
		            for(int j = 1 ; j<rowNum; j++){
		            	Cell[] cells = sheet[i].getRow(j);
			            // Rows that jxl returns with no cells are skipped entirely.
			            if(cells != null && cells.length > 0){
			            	YySoCustomerFTarget pri = new YySoCustomerFTarget();
			            	// The columns are, in order: year, customer code, money target, kVAh
			            	// target, then the twelve monthly rates. A row shorter than sixteen
			            	// cells leaves its trailing fields unset.
			            	pri.setYear(Tools.parserInteger(cells[0].getContents()));
			            	if(cells.length > 1)
			            		pri.setCustcode(Tools.parseString(cells[1].getContents()));
			            	if(cells.length > 2 && !CommonUtil.isEmptyOrNull(cells[2].getContents()))
			            		pri.setTargetmoney(((NumberCell)cells[2]).getValue());
			            	if(cells.length > 3 && !CommonUtil.isEmptyOrNull(cells[3].getContents()))
			            		pri.setTargetkvah(((NumberCell)cells[3]).getValue());
			            	if(cells.length > 4 && !CommonUtil.isEmptyOrNull(cells[4].getContents()))
			            		pri.setRate01(((NumberCell)cells[4]).getValue());
			            	if(cells.length > 5 && !CommonUtil.isEmptyOrNull(cells[5].getContents()))
			            		pri.setRate02(((NumberCell)cells[5]).getValue());
			            	if(cells.length > 6 && !CommonUtil.isEmptyOrNull(cells[6].getContents()))
			            		pri.setRate03(((NumberCell)cells[6]).getValue());
			            	if(cells.length > 7 && !CommonUtil.isEmptyOrNull(cells[7].getContents()))
			            		pri.setRate04(((NumberCell)cells[7]).getValue());
			            	if(cells.length > 8 && !CommonUtil.isEmptyOrNull(cells[8].getContents()))
			            		pri.setRate05(((NumberCell)cells[8]).getValue());
			            	if(cells.length > 9 && !CommonUtil.isEmptyOrNull(cells[9].getContents()))
			            		pri.setRate06(((NumberCell)cells[9]).getValue());
			            	if(cells.length > 10 && !CommonUtil.isEmptyOrNull(cells[10].getContents()))
			            		pri.setRate07(((NumberCell)cells[10]).getValue());
			            	if(cells.length > 11 && !CommonUtil.isEmptyOrNull(cells[11].getContents()))
			            		pri.setRate08(((NumberCell)cells[11]).getValue());
			            	if(cells.length > 12 && !CommonUtil.isEmptyOrNull(cells[12].getContents()))
			            		pri.setRate09(((NumberCell)cells[12]).getValue());
			            	if(cells.length > 13 && !CommonUtil.isEmptyOrNull(cells[13].getContents()))
			            		pri.setRate10(((NumberCell)cells[13]).getValue());
			            	if(cells.length > 14 && !CommonUtil.isEmptyOrNull(cells[14].getContents()))
			            		pri.setRate11(((NumberCell)cells[14]).getValue());
			            	if(cells.length > 15 && !CommonUtil.isEmptyOrNull(cells[15].getContents()))
			            		pri.setRate12(((NumberCell)cells[15]).getValue());
			            	os.add(pri);
			            }
		            }
            	}
            }
        }catch(Exception e1){
        	e1.printStackTrace();
        	// The caller treats null as a bad or encrypted file.
        	return null;
        }
        wb.close();
        return os;
	}
	
	/**
	 * The default of 0 means closing the window directly reads the same as Cancel.
	 */
	private int status = 0;//界面关闭状态，1为确定导入，其他值为取消或直接退出
	public int getStatus() {
		return status;
	}
	
	/**
	 * 获取表格中编码有效的数据
	 */
	public List getList() {
		// A new list is always returned. It is empty, never null, when nothing has been loaded.
		List<YySoCustomerFTarget> list = new ArrayList<YySoCustomerFTarget>();
		if(model.getList() != null) {
			for(int i = 0; i < model.getList().size(); i++) {
				YySoCustomerFTarget c = (YySoCustomerFTarget)model.getList().get(i);
				// Rows the server could not match to a customer are dropped here, so confirming
				// despite the warning hands back only the valid rows.
				if(c.getPk_cubasdoc() != null) //只取编码有效的数据
					list.add(c);
			}
			return list;
		} else
			return list;
	}



}
