/*
 * Stand-in for com.qt.datapicker.ObservingTextField of the third-party "qt datapicker" library,
 * which no registry serves: the text field a DatePicker writes the chosen day into.
 */
package com.qt.datapicker;

import javax.swing.JTextField;

@SuppressWarnings("serial")
public class ObservingTextField extends JTextField {
}
