package geometry.hull;

import geometry.base.PathCursor;
import geometry.base.PathList;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import yuml.diagram.ClassNode;
import yuml.diagram.IconTextElement;
import yuml.diagram.UmlStyleSheet;

/**
 * Runs the library's jobs once: a convex hull, a loaded style sheet applied to
 * a node, and an icon text painted into a PNG.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		// 1. the hull of a square's corners, one of them repeated, and a point inside:
		PathList points = new PathList();
		double[] xy = {0, 0, 40, 0, 40, 30, 0, 30, 40, 30, 20, 15};
		for (int i = 0; i < xy.length; i += 2)
			points.addLast(new Point(xy[i], xy[i + 1]));
		System.out.print("hull:");
		for (PathCursor c = ConvexHull.hull(points).cursor(); c.isValid(); c.next()) {
			Point p = (Point)c.current();
			System.out.print(" (" + p.getX() + ", " + p.getY() + ")");
		}
		System.out.println();

		// 2. a style sheet loaded from string entries, applied to a class node:
		Map entries = new HashMap();
		entries.put("uml_color_fill_class", "#FFFFCC");
		entries.put("uml_shape_class", "ROUND_RECT");
		UmlStyleSheet sheet = new UmlStyleSheet();
		sheet.loadFrom(entries);
		ClassNode node = new ClassNode();
		sheet.applyClassStyle(node, "class", false);
		node.setLocation(10, 10);
		System.out.println("fill: " + sheet.getColor("uml_color_fill_class")
				+ ", shape: " + sheet.getByteValue("uml_shape_class"));

		// 3. an underlined icon text owned by the node, painted into a PNG:
		BufferedImage iconImage = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		Graphics2D ig = iconImage.createGraphics();
		ig.setColor(sheet.getColor("uml_color_fill_interface"));
		ig.fillRect(0, 0, 16, 16);
		ig.dispose();
		IconTextElement text = new IconTextElement(new ImageIcon(iconImage), "ConvexHull", true);
		text.setOwner(node);
		BufferedImage image = new BufferedImage((int)text.getWidth() + 20,
				(int)text.getHeight() + 20, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(sheet.getColor("uml_color_fill_class"));
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		text.paint(g);
		g.dispose();
		File file = new File("target/example.png");
		ImageIO.write(image, "png", file);
		System.out.println("painted: " + file.getPath());
	}
}
