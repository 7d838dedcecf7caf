/*
 * Checks UmlStyleSheet against its built-in defaults, its parsing of loaded string entries by the
 * kind of each key, and its applying of class and package styles to nodes. Values are read back
 * through the sheet's typed getters and, from this same package, straight from node fields.
 */
package yuml.diagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class UmlStyleSheetTest {

	@Test
	public void lookUpFallsBackToDefaults() {
		// A fresh sheet already answers the default interface fill, orange, and null for unknown
		// keys. setColor on one sheet leaves a new sheet's default unchanged.
		UmlStyleSheet sheet = new UmlStyleSheet();
		assertEquals(Color.orange, sheet.getColor("uml_color_fill_interface"));
		assertNull(sheet.get("no_such_key"));
		sheet.setColor("uml_color_fill_interface", Color.pink);
		assertEquals(Color.pink, sheet.getColor("uml_color_fill_interface"));
		assertEquals(Color.orange, new UmlStyleSheet().getColor("uml_color_fill_interface"));
	}

	@Test
	public void loadParsesEachKeyByItsClue() {
		Map entries = new HashMap();
		entries.put("uml_color_fill_class", "#00FF00");
		// An unparsable colour is expected to leave the border reading black.
		entries.put("uml_color_border_class", "not-a-colour");
		// A font entry is name-STYLE-size, here Serif, bold, 14.
		entries.put("uml_font_method_class", "Serif-BOLD-14");
		entries.put("uml_shadow_length_class", "4.5");
		// north+east is expected to combine into the single direction value 9.
		entries.put("uml_shadow_class", "north+east");
		// Lower-case round_rect is expected to match SHAPE_ROUND_RECTANGLE, compared by identity,
		// so shape names ignore case.
		entries.put("uml_shape_class", "round_rect");
		entries.put("uml_line_bends_dependency", "arc");
		entries.put("uml_line_routing_package_dependency", "orthogonal");
		UmlStyleSheet sheet = new UmlStyleSheet();
		sheet.loadFrom(entries);

		assertEquals(Color.green, sheet.getColor("uml_color_fill_class"));
		assertEquals(Color.black, sheet.getColor("uml_color_border_class"));
		assertEquals(new Font("Serif", Font.BOLD, 14), sheet.getFont("uml_font_method_class"));
		assertEquals(4.5, sheet.getNumber("uml_shadow_length_class").doubleValue(), 0);
		assertEquals(9, sheet.getInt("uml_shadow_class"));
		assertSame(UmlStyleSheet.SHAPE_ROUND_RECTANGLE, sheet.get("uml_shape_class"));
		assertTrue(sheet.getFlag("uml_line_bends_dependency"));
		assertEquals(UmlStyleSheet.ROUTING_ORTHOGONAL.byteValue(),
				sheet.getByte("uml_line_routing_package_dependency"));

		// The second load holds only three keys. The unknown shape blob and routing zigzag are
		// expected to fall back to RECTANGLE_3D and POLYLINE. Keys absent from this load revert to
		// defaults, so the first load's green fill and arc bends no longer show.
		entries.clear();
		entries.put("uml_shadow_class", "5");
		entries.put("uml_shape_class", "blob");
		entries.put("uml_line_routing_package_dependency", "zigzag");
		sheet.loadFrom(entries);
		assertEquals(UmlStyleSheet.SHAPE_RECTANGLE_3D.byteValue(), sheet.getByteValue("uml_shape_class"));
		assertEquals(UmlStyleSheet.ROUTING_POLYLINE.byteValue(),
				sheet.getByte("uml_line_routing_package_dependency"));
		assertEquals(5, sheet.getInt("uml_shadow_class"));
		assertEquals(new Color(212, 241, 236), sheet.getColor("uml_color_fill_class"));
		assertFalse(sheet.getFlag("uml_line_bends_dependency"));
	}

	@Test
	public void appliesClassAndPackageStyles() {
		UmlStyleSheet sheet = new UmlStyleSheet();
		// The direction 6 set here is expected to reach the node. The unset shadow length falls
		// back to 3.0.
		sheet.setInt("uml_shadow_interface", Integer.valueOf(6));
		ClassNode node = new ClassNode();
		sheet.applyClassStyle(node, "interface", false);
		assertEquals(Color.orange, node.fillColor);
		assertEquals(Color.black, node.separatorColor);
		assertEquals(Font.BOLD | Font.ITALIC, node.typeFont.getStyle());
		assertEquals(16, node.typeFont.getSize());
		assertEquals(Font.PLAIN, node.constructorFont.getStyle());
		assertEquals(6, node.shadowDirection);
		assertEquals(3.0, node.shadowLength, 0);
		assertEquals(UmlStyleSheet.SHAPE_RECTANGLE_3D.byteValue(), node.shape);

		// Compact mode is expected to read the shape from the _compact_ key and to shrink the type
		// font from 16 to 13.
		sheet.setByteBoxed("uml_shape_compact_interface", UmlStyleSheet.SHAPE_ELLIPSE);
		sheet.applyClassStyle(node, "interface", true);
		assertEquals(13, node.typeFont.getSize());
		assertEquals(UmlStyleSheet.SHAPE_ELLIPSE.byteValue(), node.shape);

		// The package text colour is expected on the label, while the label keeps the TextElement
		// default font, Dialog plain 12. Its owner is the package node, set in PackageNode's
		// constructor.
		sheet.setColor("uml_color_text_package", Color.blue);
		PackageNode pkg = new PackageNode("geometry");
		sheet.applyPackageStyle(pkg);
		assertEquals(Color.lightGray, pkg.fillColor);
		assertEquals(UmlStyleSheet.SHAPE_RECTANGLE.byteValue(), pkg.shape);
		assertEquals(Color.blue, pkg.getLabel().getTextColor());
		assertEquals(new Font("Dialog", Font.PLAIN, 12), pkg.getLabel().getFont());
		assertSame(pkg, pkg.getLabel().getOwner());
	}
}
