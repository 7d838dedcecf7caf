/*
 * Checks that UmlStyleSheet.applyLineStyle takes colour, stroke, arrowheads and arc bends from
 * loaded entries. It also checks that an unloaded sheet gives generalization its own defaults. The
 * test sits in this package so it can read the package-private fields of lines.
 */
package geometry.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import yuml.diagram.UmlStyleSheet;

public class ApplyLineStyleTest {

	@Test
	public void loadedSheetStylesLines() {
		Map entries = new HashMap();
		entries.put("uml_line_color_association", "#FF0000");
		// DASHED_3 is expected to give a dashed stroke of width 3 that uses the shared DASH
		// pattern.
		entries.put("uml_line_style_association", "DASHED_3");
		// WHITE_CIRCLE is expected to map to the arrowhead registered as UML:CircleWhite, and the
		// check compares by identity.
		entries.put("uml_line_arrow_target_association", "WHITE_CIRCLE");
		entries.put("uml_line_bends_association", "arc");
		UmlStyleSheet sheet = new UmlStyleSheet();
		sheet.loadFrom(entries);

		BendableLine bendable = new BendableLine();
		sheet.applyLineStyle(bendable, "association");
		assertEquals(Color.red, bendable.lineColor);
		assertEquals(3f, bendable.lineStyle.getLineWidth(), 0);
		assertArrayEquals(LineStyle.DASH, bendable.lineStyle.getDashArray(), 0);
		assertSame(ArrowHead.byName("UML:CircleWhite"), bendable.targetArrow);
		assertSame(ArrowHead.NONE, bendable.sourceArrow);
		assertTrue(bendable.arcBends);

		// A plain Line has no arcBends field, so only its colour and target arrow are checked.
		Line plain = new Line();
		sheet.applyLineStyle(plain, "association");
		assertEquals(Color.red, plain.lineColor);
		assertSame(ArrowHead.byName("UML:CircleWhite"), plain.targetArrow);

		Line generalization = new BendableLine();
		// A fresh sheet without the entries above is expected to give generalization a solid
		// stroke (null dash array), a white delta at the target and no arc bends.
		new UmlStyleSheet().applyLineStyle(generalization, "generalization");
		assertNull(generalization.lineStyle.getDashArray());
		assertSame(ArrowHead.NONE, generalization.sourceArrow);
		assertSame(ArrowHead.WHITE_DELTA, generalization.targetArrow);
		assertFalse(((BendableLine)generalization).arcBends);
	}
}
