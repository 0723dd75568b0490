/*
 * Draws label text so that the first "M2" in it shows its 2 smaller and raised. JLabel's
 * constructor calls updateUI, which installs an M2LabelUI. Its two paint overrides split the text
 * around "M2" and draw it in three steps: the part up to and including the M in the label font,
 * then the 2 in a font four points smaller and four pixels higher, then the rest after the
 * combined width. Text with no "M2" falls back to the standard Metal painting. main shows one
 * disabled label using a plain copy of the default label font.
 */
package com.hb.applet.tableHeaderMerge;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalLabelUI;

import sun.swing.SwingUtilities2;

public class M2Label extends JLabel
{
  public M2Label()
  {
  }

  public M2Label(String s)
  {
    super(s);
  }

  public static void main(String[] args)
  {
    Font f = UIManager.getFont("Label.font");
    // Swaps the look-and-feel label font for a non-bold copy with the same name and size. This
    // runs before the label is built so that the label picks it up.
    UIManager.put("Label.font", new Font(f.getName(), Font.PLAIN, f.getSize()));

    JFrame frame = new JFrame();
    M2Label label = new M2Label("\ufffd\ufffd\ufffd\ufffdM2:");
    // Disabled, so painting goes through paintDisabledText rather than paintEnabledText.
    label.setEnabled(false);
    frame.getContentPane().add(label);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.pack();
    frame.setVisible(true);
  }

  static class M2LabelUI extends MetalLabelUI
  {
    /**
     * createUI hands out this one shared instance, while updateUI builds its own.
     */
    protected static M2LabelUI labelUI = new M2LabelUI();

    public static ComponentUI createUI(JComponent c)
    {
      return labelUI;
    }

    protected void paintDisabledText(JLabel l, Graphics g, String s,
        int textX, int textY)
    {
      String text = l.getText();
      if (text.indexOf("M2") != -1)
      {
        int mnemIndex = l.getDisplayedMnemonicIndex();
        g.setColor(UIManager.getColor("Label.disabledForeground"));
        int pos = text.indexOf("M2");

        // Splits just after the M of the first "M2". For "AM2x", pos is 1, so s1 is "AM" and s2 is
        // "x"; the 2 is drawn separately.
        String s1 = text.substring(0, pos + 1);
        String s2 = text.substring(pos + 2);

        // 画M及前面的字符
        SwingUtilities2.drawStringUnderlineCharAt(l, g, s1, mnemIndex,
            textX, textY);
        Font oldFont = l.getFont();
        // The width of s1 in the full-size font is the x offset where the 2 starts.
        int width = l.getFontMetrics(oldFont).stringWidth(s1);

        // 画2
        Font upperFont = new Font(oldFont.getName(), oldFont.getStyle(),
            oldFont.getSize() - 4);
        g.setFont(upperFont);
        SwingUtilities2.drawString(l, g, "2", textX + width, textY - 4);

        // 画M2后面的字符
        g.setFont(oldFont);
        // Advances by the 2's width measured in the smaller font it was drawn in, so s2 starts
        // right after it.
        width += l.getFontMetrics(upperFont).stringWidth("2");
        SwingUtilities2.drawStringUnderlineCharAt(l, g, s2, mnemIndex, textX
            + width, textY);
      }
      else
      {
        super.paintDisabledText(l, g, s, textX, textY);
      }
    }

    protected void paintEnabledText(JLabel l, Graphics g, String s, int textX,
        int textY)
    {
      String text = l.getText();
      if (text.indexOf("M2") != -1)
      {
        int mnemIndex = l.getDisplayedMnemonicIndex();
        g.setColor(l.getForeground());
        int pos = text.indexOf("M2");

        // Same split as the disabled path: for "AM2x", s1 is "AM" and s2 is "x".
        String s1 = text.substring(0, pos + 1);
        String s2 = text.substring(pos + 2);
        // 画M及前面的字符
        SwingUtilities2.drawStringUnderlineCharAt(l, g, s1, mnemIndex,
            textX, textY);
        Font oldFont = l.getFont();
        int width = l.getFontMetrics(oldFont).stringWidth(s1);
        // 画2
        Font upperFont = new Font(oldFont.getName(), oldFont.getStyle(),
            oldFont.getSize() - 4);
        g.setFont(upperFont);
        SwingUtilities2.drawString(l, g, "2", textX + width, textY - 4);
        // 画M2后面的字符
        g.setFont(oldFont);
        width += l.getFontMetrics(upperFont).stringWidth("2");
        SwingUtilities2.drawStringUnderlineCharAt(l, g, s2, mnemIndex, textX
            + width, textY);
      }
      else
      {
        super.paintEnabledText(l, g, s, textX, textY);
      }
    }
  }

  public void updateUI()
  {
    // A new M2LabelUI is set directly instead of being looked up through UIManager, so a
    // look-and-feel change reinstalls this painting too.
    setUI(new M2LabelUI());
  }
}
