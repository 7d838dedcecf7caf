/*
 * Paints an IconTextElement into a white image and reads pixels back to locate the icon, the text
 * and the underline. It then writes the element's state to object streams and reads it back.
 */
package yuml.diagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.ImageIcon;

import org.junit.Test;

public class IconTextElementTest {

  static ImageIcon redIcon() {
    BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.red);
    g.fillRect(0, 0, 10, 10);
    g.dispose();
    return new ImageIcon(img);
  }

  static BufferedImage paint(IconTextElement e) {
    ClassNode node = new ClassNode();
    node.setLocation(20, 30);
    e.setOwner(node);
    BufferedImage img = new BufferedImage(200, 80, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 200, 80);
    e.paint(g);
    g.dispose();
    return img;
  }

  /**
   * True if any pixel in the half-open box [x0,x1) by [y0,y1) is fully black once alpha is masked
   * off. Grey anti-aliased pixels do not count.
   */
  static boolean inked(BufferedImage img, int x0, int x1, int y0, int y1) {
    for (int x = x0; x < x1; x++)
      for (int y = y0; y < y1; y++)
        if ((img.getRGB(x, y) & 0xffffff) == 0)
          return true;
    return false;
  }

  @Test
  public void paintsIconTextAndUnderline() {
    IconTextElement e = new IconTextElement(redIcon(), "Hello", true);
    // Width is expected to be the plain text width plus 15, that is the 10-pixel icon and a
    // 5-pixel gap. So with the owner at x 20, the text starts at 20 + 15 = 35.
    assertEquals(new TextElement("Hello").getWidth() + 15, e.getWidth(), 1e-9);
    BufferedImage img = paint(e);
    // With the owner at (20,30), the 10x10 red icon should cover (20,30) through (29,39), both
    // checked corners.
    assertEquals(Color.red.getRGB(), img.getRGB(20, 30));
    assertEquals(Color.red.getRGB(), img.getRGB(29, 39));
    int textLeft = 35, textRight = (int)(20 + e.getWidth());
    // The underline is looked for at the owner's y plus the element height, rounded.
    int underline = (int)Math.round(30 + e.getHeight());
    // Columns 30 to 33, between the icon's right edge and the text start, must hold no black.
    assertFalse(inked(img, 30, textLeft - 1, 30, 60));
    assertTrue(inked(img, textLeft, textRight, 30, underline - 2));
    // A two-row band around the underline must hold black. With underlined false, the same band
    // must stay clear.
    assertTrue(inked(img, textLeft, textRight, underline - 1, underline + 1));
    BufferedImage plain = paint(new IconTextElement(redIcon(), "Hello", false));
    assertFalse(inked(plain, textLeft, textRight, underline - 1, underline + 1));
  }

  @Test
  public void savesAndRestores() throws Exception {
    IconTextElement e = new IconTextElement(redIcon(), "Saved", true);
    e.setTextColor(Color.blue);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    e.writeState(out);
    out.close();

    // Starting from a null icon and empty text shows that readState restores text, colour, the
    // underline flag and an ImageIcon of the saved width.
    IconTextElement back = new IconTextElement(null, "", false);
    back.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    assertEquals("Saved", back.getText());
    assertEquals(Color.blue, back.getTextColor());
    assertTrue(back.underlined);
    assertEquals(10, back.icon.getIconWidth());
    assertTrue(back.icon instanceof ImageIcon);

    bytes = new ByteArrayOutputStream();
    out = new ObjectOutputStream(bytes);
    // The extra leading 1 is read as the version descriptor. The test expects the element to keep
    // its own text and flag, as TextElement does on an unknown version.
    out.writeByte(1);
    e.writeState(out);
    out.close();
    IconTextElement kept = new IconTextElement(null, "kept", false);
    kept.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    assertEquals("kept", kept.getText());
    assertFalse(kept.underlined);
  }
}
