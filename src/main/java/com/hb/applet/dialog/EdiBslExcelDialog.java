/*
 * Imports a CSV file of YyEdiBsl rows. The user picks a path, ReadExcel parses every data row into
 * an entity, and the import button posts the whole list to the server. Date columns are passed
 * through Format's parse and format with the pattern yyyy-MM-dd before being stored. Quantities
 * and the first column go through the Tools number parsers, and other cells stay as text. A
 * missing file is flagged in fileNotFound and yields an empty list, a read error yields null, and
 * in both cases nothing is posted. After a post, the list field holds the server's reply, which
 * getList returns once the modal dialog closes.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.CsvReader;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyEdiBsl;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class EdiBslExcelDialog extends JDialog
{

    private JTextField txtFile;
    private JTable table;
    
    /**
     * Launch the application.
     */
    public static void main(String[] args)
    {
        try
        {
            EdiBslExcelDialog dialog = new EdiBslExcelDialog();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public EdiBslExcelDialog()
    {
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setModal(true);
        setTitle("CSV830导入");
        setBounds(100, 100, 650, 300);

        JPanel panel = new JPanel();
        getContentPane().add(panel, BorderLayout.CENTER);
        panel.setLayout(new BorderLayout(0, 0));

        JPanel panel_2 = new JPanel();
        FlowLayout flowLayout_1 = (FlowLayout) panel_2.getLayout();
        flowLayout_1.setAlignment(FlowLayout.LEFT);
        panel.add(panel_2, BorderLayout.NORTH);

        JLabel lblNewLabel = new JLabel("文件");
        panel_2.add(lblNewLabel);

        txtFile = new JTextField();
        panel_2.add(txtFile);
        txtFile.setColumns(20);

        JButton btnFileChooser = new JButton("浏览");
        btnFileChooser.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent arg0)
            {
                JFileChooser dialog = new JFileChooser(); 
                // Starts in the working directory and shows folders plus names ending in .csv, in
                // any letter case.
                dialog.setCurrentDirectory(new File("."));
                dialog.setFileFilter(new javax.swing.filechooser.FileFilter(){
                        
                    public boolean accept(File f) {
                        if(f.getName().toLowerCase().endsWith(".csv") || f.isDirectory())
                            return true;
                        else
                            return false;
                    }
                        
                    public String getDescription() {
                        return "csv";
                    }
                    });
                dialog.showOpenDialog(new JFrame());
                File file=dialog.getSelectedFile();
                // A null selection leaves the field as it was.
                if(file!=null)
                   txtFile.setText(file.getPath());
            }
        });
        panel_2.add(btnFileChooser);

        JButton btnImport = new JButton("导入");
        btnImport.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            		// Only an empty or blank path is rejected here; ReadExcel reports a path that
            		// cannot be opened.
            		if(txtFile.getText().trim().equals("")){
            			JOptionPane.showMessageDialog(null, "请选择CSV文件!");
        				return;
            		}
                list = ReadExcel();
                // Null means a read error; a file that cannot be found shows its own message and
                // posts nothing.
                if(list==null)
                {
	        				JOptionPane.showMessageDialog(null, "CSV格式不正确或已加密！");
	        				return;
                }
                if(fileNotFound)
                {
	        				return;
                }
                // The list is posted on its own, with no map or user entry; the creator id travels
                // inside each row instead.
                Object getMsg = HttpUtil.getMsg("edi/ediAction!saveOrUpdateListBsl.action", list);
                // The reply overwrites the parsed rows, so getList afterwards returns what the
                // server sent. The success message does not look at the reply.
                list=(List)getMsg;
                JOptionPane.showMessageDialog(null, "导入CSV文件成功！");
    				    			
                dispose();
            }

        });
        panel_2.add(btnImport);
    }
    /**
     * Returns the parsed rows, or an empty list when the file cannot be opened, with fileNotFound
     * set and a message already shown. Returns null on a read error part way through.
     */
    @SuppressWarnings("unchecked")
    private List<YyEdiBsl> ReadExcel()
    {
	    	List<YyEdiBsl> os = new ArrayList<YyEdiBsl>();
		CsvReader reader = null;
		// Cleared on each call, so an earlier missing file does not block a later attempt.
		fileNotFound = false;
		try
		{
			reader = new CsvReader(txtFile.getText().trim());
		}
		catch (FileNotFoundException e1)
		{
			fileNotFound = true;
			JOptionPane.showMessageDialog(null, "找不到CSV文件!");
		}
		if (reader == null);
		else
		{
			try
			{
				while (reader.readRecord()) 
				{
					// the first record is the header row
					if(reader.getCurrentRecord()>1){
							YyEdiBsl o = new YyEdiBsl();
							o.setPkEdiBslId(null);
							// Column 0 becomes a number through Tools.parserLong. Cells are read
							// by fixed position 0 to 33, so the file's column order must match.
							o.setInterchangecontrolnum(Tools.parserLong(reader.get(0)));
							o.setMessagereleasenum(reader.get(1));
							o.setTransactionpurposecode(reader.get(2));
							// Each date cell is parsed and formatted again with the same pattern,
							// so the stored text is Format's yyyy-MM-dd output rather than the raw
							// cell. What an unparsable cell becomes is decided by Format.
							o.setHorizonstartdate(Format.dateToString(Format.stringToDate(reader.get(3), "yyyy-MM-dd"), "yyyy-MM-dd"));
							o.setHorizonenddate(Format.dateToString(Format.stringToDate(reader.get(4), "yyyy-MM-dd"), "yyyy-MM-dd"));
							o.setForecasttype(reader.get(5));
							o.setSchedulequantity(reader.get(6));
							o.setIssuedate(Format.dateToString(Format.stringToDate(reader.get(7), "yyyy-MM-dd"), "yyyy-MM-dd"));
							o.setShipto(reader.get(8));
							o.setShipfrom(reader.get(9));
							o.setBuyerpartnumber(reader.get(10));
							o.setPurchaseordernum(reader.get(11));
							o.setUnitdetail(reader.get(12));
							o.setContactexpeditor(reader.get(13));
							o.setContacttelephone(reader.get(14));
							o.setShipordeliverpattern(reader.get(15));
							o.setShipordeliverypatterntime(reader.get(16));
							
							// Columns 17 to 20 and 21 to 24 share one layout: a code, a
							// through-date, a quantity and a start date.
							o.setResourceauthorizationcodefi(reader.get(17));
							o.setResourcethroughdatefi(Format.dateToString(Format.stringToDate(reader.get(18), "yyyy-MM-dd"), "yyyy-MM-dd"));
							o.setFiquantity(Tools.parserDouble(reader.get(19)));
							o.setCumulativestartdatefi(Format.dateToString(Format.stringToDate(reader.get(20), "yyyy-MM-dd"), "yyyy-MM-dd"));
							
							o.setResourceauthorizationcodemi(reader.get(21));
							o.setResourcethroughdatemi(Format.dateToString(Format.stringToDate(reader.get(22), "yyyy-MM-dd"), "yyyy-MM-dd"));
							o.setMtquantity(Tools.parserDouble(reader.get(23)));
							o.setCumulativestartdatemi(Format.dateToString(Format.stringToDate(reader.get(24), "yyyy-MM-dd"), "yyyy-MM-dd"));
							
							// Columns 25 to 28 hold two quantities, each followed by its date.
							o.setDiscretequantity(Tools.parserDouble(reader.get(25)));
							o.setDiscreteshippeddate(Format.dateToString(Format.stringToDate(reader.get(26), "yyyy-MM-dd"), "yyyy-MM-dd"));
							o.setCumulativequantity(Tools.parserDouble(reader.get(27)));
							o.setCumulativeshippeddate(Format.dateToString(Format.stringToDate(reader.get(28), "yyyy-MM-dd"), "yyyy-MM-dd"));
							
							o.setShipperidentifyingnumber(reader.get(29));
							o.setForecastscheduletiming(reader.get(30));
							o.setForecastschedulewhen(reader.get(31));
							// The last two columns, 32 and 33, are quantities parsed with
							// Tools.parserDouble.
							o.setShipdiscretequantity(Tools.parserDouble(reader.get(32)));
							o.setShipcumulativequantity(Tools.parserDouble(reader.get(33)));
							// HttpUtil.LOGINUSER must be set before import, because each row
							// records its id as creator along with the current time.
							o.setCreator(HttpUtil.LOGINUSER.getId());
							o.setCreatetime(Format.getNowDateTime());
							os.add(o);
					}
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return null;
			}
		}
		if (reader != null)
			reader.close();
		return os;
    }

    private int status = 0;
    /**
     * Holds the parsed rows until a post completes, then the server's reply.
     */
    private List<YyEdiBsl> list;
    private boolean fileNotFound = false;
	public int getStatus()
	{
		return status;
	}

	public List getList()
	{
		return list;
	}

	
}
