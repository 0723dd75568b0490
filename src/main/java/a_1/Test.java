/*
 * Reads the system clipboard as text, prints it with newlines as commas, then prints its line
 * count; any exception is printed.
 */
package a_1;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JPanel;

public class Test {
 public static void main(String[] args){
  try{
	  JPanel p = new JPanel();
   Transferable clipData = p.getToolkit().getSystemClipboard().getContents(p);
   String str = (String)clipData.getTransferData(DataFlavor.stringFlavor);
   System.out.println(str.replaceAll("\n", ","));
  // split drops trailing empty strings, so "a\nb\n" gives 2.
  String[] arr = str.split("\n");
  System.out.println(arr.length);
   
  }catch(Exception e){
   e.printStackTrace();
  }
 }

}
