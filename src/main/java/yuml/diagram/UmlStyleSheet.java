package yuml.diagram;

import geometry.view.ArrowHead;
import geometry.view.BendableLine;
import geometry.view.Line;
import geometry.view.LineStyle;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A collection of default uml settings and keys, including a stylesheet
 * mechanism.
 */
public class UmlStyleSheet extends HashMap {	
	//---- constants
	public static final Byte SHAPE_DIAMOND = new Byte((byte)8);
	public static final Byte SHAPE_ELLIPSE = new Byte((byte)2);
	public static final Byte SHAPE_HEXAGON = new Byte((byte)4);
	public static final Byte SHAPE_OCTAGON = new Byte((byte)7);
	public static final Byte SHAPE_PARALLELOGRAM = new Byte((byte)3);
	public static final Byte SHAPE_RECTANGLE = new Byte((byte)0);
	public static final Byte SHAPE_RECTANGLE_3D = new Byte((byte)6);
	public static final Byte SHAPE_ROUND_RECTANGLE = new Byte((byte)1);
	public static final Byte SHAPE_TRAPEZOID = new Byte((byte)9);
	public static final Byte SHAPE_TRAPEZOID_2 = new Byte((byte)10);
	public static final Byte SHAPE_TRIANGLE = new Byte((byte)5);

	public static final Byte ROUTING_ORTHOGONAL = new Byte((byte)1);
	public static final Byte ROUTING_POLYLINE = new Byte((byte)0);

	public static final Boolean TRUE_VALUE = Boolean.TRUE;
	public static final Boolean FALSE_VALUE = Boolean.FALSE;

	//---- class variables
	protected final static Map DEFAULTS;

	static {	
		
		//define custom arrowheads
		ArrowHead.register("UML:Circle",
				new Ellipse2D.Float(-10,-5,10,10),null);
		// Registration must precede byName lookups, here and in parseArrow; the static block
		// guarantees this when the class loads.
		ArrowHead.register("UML:CircleWhite",
				new Ellipse2D.Float(-10,-5,10,10),Color.white);
		// The path runs out and back along both arms, retracing every edge, so under non-zero
		// winding it encloses no area: an open V whose arms meet at the tip (0,0) and end at x =
		// -14, y = ±4.
		GeneralPath p = new GeneralPath(GeneralPath.WIND_NON_ZERO,6);
		p.moveTo(-14.0f,-4.0f);
		p.lineTo(0,0);
		p.lineTo(-14.0f,4.0f);
		p.lineTo(0,0);
		p.lineTo(-14.0f,-4.0f);
		
		ArrowHead.register("UML:Wedge",
				p,Color.BLACK);

		// This one instance serves as the default target arrow for association, dependency and
		// package dependency.
		ArrowHead wedge = ArrowHead.byName("UML:Wedge");
		

		//shared fonts:
		Font plainFont = new Font("Dialog",Font.PLAIN,12);
		Font boldFont13 = new Font("Dialog",Font.BOLD,13);
		Font boldFont16 = new Font("Dialog",Font.BOLD,16);

		//by default, no shadow:
		Integer NO_SHADOW = new Integer(0);

		DEFAULTS = new HashMap();

		DEFAULTS.put("uml_color_border_abstract",Color.black);
		DEFAULTS.put("uml_color_border_class",Color.black);
		DEFAULTS.put("uml_color_border_interface",Color.black);
		DEFAULTS.put("uml_color_border_package",Color.black);

		DEFAULTS.put("uml_color_fill_abstract",Color.magenta);
		DEFAULTS.put("uml_color_fill_class",new Color(212, 241, 236));
		DEFAULTS.put("uml_color_fill_interface",Color.orange);
		DEFAULTS.put("uml_color_fill_package",Color.lightGray);

		DEFAULTS.put("uml_color_separator_abstract",Color.black);
		DEFAULTS.put("uml_color_separator_class",Color.black);
		DEFAULTS.put("uml_color_separator_interface",Color.black);
		DEFAULTS.put("uml_color_separator_package",Color.black);

		DEFAULTS.put("uml_color_shadow_abstract",Color.lightGray);
		DEFAULTS.put("uml_color_shadow_class",Color.lightGray);
		DEFAULTS.put("uml_color_shadow_interface",Color.lightGray);
		DEFAULTS.put("uml_color_shadow_package",Color.lightGray);

		DEFAULTS.put("uml_color_text_type_abstract",Color.black);
		DEFAULTS.put("uml_color_text_field_abstract",Color.black);
		DEFAULTS.put("uml_color_text_constructor_abstract",Color.black);
		DEFAULTS.put("uml_color_text_method_abstract",Color.black);

		DEFAULTS.put("uml_color_text_type_class",Color.black);
		DEFAULTS.put("uml_color_text_field_class",Color.black);
		DEFAULTS.put("uml_color_text_constructor_class",Color.black);
		DEFAULTS.put("uml_color_text_method_class",Color.black);

		DEFAULTS.put("uml_color_text_type_interface",Color.black);
		DEFAULTS.put("uml_color_text_field_interface",Color.black);
		DEFAULTS.put("uml_color_text_constructor_interface",Color.black);
		DEFAULTS.put("uml_color_text_method_interface",Color.black);

		//global, not node dependant:
		DEFAULTS.put("uml_color_text_constraint",Color.black);
		DEFAULTS.put("uml_color_text_stereotype",Color.black);
		DEFAULTS.put("uml_color_text_package",Color.black);

		DEFAULTS.put("uml_font_type_abstract",boldFont16);
		DEFAULTS.put("uml_font_field_abstract",plainFont);
		DEFAULTS.put("uml_font_constructor_abstract",plainFont);
		DEFAULTS.put("uml_font_method_abstract",plainFont);
		DEFAULTS.put("uml_font_compact_abstract",boldFont13);

		DEFAULTS.put("uml_font_type_class",boldFont16);
		DEFAULTS.put("uml_font_field_class",plainFont);
		DEFAULTS.put("uml_font_constructor_class",plainFont);
		DEFAULTS.put("uml_font_method_class",plainFont);
		DEFAULTS.put("uml_font_compact_class",boldFont13);

		// deriveFont(int) keeps the size, so the interface type and compact fonts stay at 16 and
		// 13 points.
		DEFAULTS.put("uml_font_type_interface",boldFont16.deriveFont(Font.BOLD|Font.ITALIC));
		DEFAULTS.put("uml_font_field_interface",plainFont.deriveFont(Font.ITALIC));
		DEFAULTS.put("uml_font_method_interface",plainFont.deriveFont(Font.ITALIC));
		DEFAULTS.put("uml_font_compact_interface",boldFont13.deriveFont(Font.BOLD|Font.ITALIC));
		//constructors not italicized for interfaces
		DEFAULTS.put("uml_font_constructor_interface",plainFont);


		//global, not node dependant:
		DEFAULTS.put("uml_font_package",plainFont);
		DEFAULTS.put("uml_font_constraint",plainFont);
		DEFAULTS.put("uml_font_stereotype",plainFont);

		//no shadow by default
		DEFAULTS.put("uml_shadow_abstract",NO_SHADOW);
		DEFAULTS.put("uml_shadow_class",NO_SHADOW);
		DEFAULTS.put("uml_shadow_interface",NO_SHADOW);
		DEFAULTS.put("uml_shadow_package",NO_SHADOW);

		//default shadow length
		DEFAULTS.put("uml_shadow_length_abstract",new Integer(3));
		DEFAULTS.put("uml_shadow_length_class",new Integer(3));
		DEFAULTS.put("uml_shadow_length_interface",new Integer(3));
		DEFAULTS.put("uml_shadow_length_package",new Integer(3));

		DEFAULTS.put("uml_shape_abstract",SHAPE_RECTANGLE_3D);
		DEFAULTS.put("uml_shape_class",SHAPE_RECTANGLE_3D);
		DEFAULTS.put("uml_shape_interface",SHAPE_RECTANGLE_3D);
		DEFAULTS.put("uml_shape_package",SHAPE_RECTANGLE);

		DEFAULTS.put("uml_shape_compact_abstract",SHAPE_RECTANGLE_3D);
		DEFAULTS.put("uml_shape_compact_class",SHAPE_RECTANGLE_3D);
		DEFAULTS.put("uml_shape_compact_interface",SHAPE_RECTANGLE_3D);

		DEFAULTS.put("uml_line_color_association",Color.black);
		DEFAULTS.put("uml_line_color_dependency",Color.black);
		DEFAULTS.put("uml_line_color_generalization",Color.black);
		DEFAULTS.put("uml_line_color_realization",Color.black);
		DEFAULTS.put("uml_line_color_package_dependency",Color.black);

		DEFAULTS.put("uml_line_style_association",LineStyle.SOLID);
		DEFAULTS.put("uml_line_style_dependency",LineStyle.DASHED);
		DEFAULTS.put("uml_line_style_generalization",LineStyle.SOLID);
		DEFAULTS.put("uml_line_style_realization",LineStyle.DASHED);
		DEFAULTS.put("uml_line_style_package_dependency",LineStyle.DASHED);

		DEFAULTS
		.put("uml_line_arrow_source_association",ArrowHead.NONE);
		DEFAULTS
		.put("uml_line_arrow_source_dependency",ArrowHead.NONE);
		DEFAULTS.put("uml_line_arrow_source_generalization",ArrowHead.NONE);
		DEFAULTS.put("uml_line_arrow_source_realization",ArrowHead.NONE);
		DEFAULTS.put("uml_line_arrow_source_package_dependency",ArrowHead.NONE);

		DEFAULTS.put("uml_line_arrow_target_association",wedge);
		DEFAULTS.put("uml_line_arrow_target_dependency",wedge);
		DEFAULTS.put("uml_line_arrow_target_generalization",ArrowHead.WHITE_DELTA);
		DEFAULTS.put("uml_line_arrow_target_realization",ArrowHead.WHITE_DELTA);
		DEFAULTS.put("uml_line_arrow_target_package_dependency",wedge);

		//BENDS: angled bends by default; a category's bend flag must be
		//explicitly set to Boolean.TRUE to get arc bends
		DEFAULTS.put("uml_line_bends_association",Boolean.FALSE);
		DEFAULTS.put("uml_line_bends_dependency",Boolean.FALSE);
		DEFAULTS.put("uml_line_bends_generalization",Boolean.FALSE);
		DEFAULTS.put("uml_line_bends_realization",Boolean.FALSE);
		DEFAULTS.put("uml_line_bends_package_dependency",Boolean.FALSE);

		//Package routing
		DEFAULTS.put("uml_line_routing_package_dependency",ROUTING_POLYLINE);
	}

	protected Map fallback;

	/** constructor */
	public UmlStyleSheet() {
		// All no-argument instances share the one DEFAULTS map as their fallback.
		this(DEFAULTS);
	}

	public UmlStyleSheet(Map basemap) {
		super();
		// The map is kept by reference, not copied; with a null basemap every lookup of a key not
		// set locally throws NullPointerException.
		this.fallback = basemap;
	}

	//---- map implementations
	public Object get(Object key) {
		Object found = null;
		// containsKey is tested instead of a null result, so a local key mapped to null hides the
		// fallback; null is returned when neither map has the key.
		if (super.containsKey(key)) {
			found = super.get(key);
		} else if (fallback.containsKey(key)) {
			found = fallback.get(key);
		}
		return found;
	}

	//---- type-casted map accessors:
	public ArrowHead getArrow(String key) {
		return (ArrowHead)get(key);
	}

	public boolean getFlag(String key) {
		// Throws NullPointerException when the key resolves nowhere and ClassCastException when
		// the value is not a Boolean.
		return ((Boolean)get(key)).booleanValue();
	}

	public Boolean getBoolean(String key) {
		return (Boolean)get(key);
	}

	public Color getColor(String key) {
		return (Color)get(key);
	}

	public Font getFont(String key) {
		return (Font)get(key);
	}

	public LineStyle getLineType(String key) {
		return (LineStyle)get(key);
	}

	public Number getNumber(String key) {
		return (Number)get(key);
	}

	public byte getByte(String key) {
		Number n = getNumber(key); //might throw exception
		// byteValue keeps only the low eight bits of the truncated value: a stored 300.0 gives 44.
		return n.byteValue();
	}

	public int getInt(String key) {
		Number n = getNumber(key); //might throw exception
		// Numbers parsed from text are Doubles, so the fraction is cut: 3.7 gives 3.
		return n.intValue();
	}

	public byte getByteValue(String key) {
		Number n = getNumber(key); //might throw exception
		return n.byteValue();
	}

	//---- type-casted map setters
	/*provides type-safe puts for the style sheet, note that
	 * null value will be ignored.
	 */
	public Object setIfNotNull(String key, Object object) {
		// A null value, such as a failed parse, leaves the key unset locally so the fallback keeps
		// applying; the argument is returned unchanged.
		if (object != null) put(key, object);
		return object;
	}
	public ArrowHead setArrow(String key, ArrowHead arrow) {
		return (ArrowHead)setIfNotNull(key, arrow);
	}

	public Boolean setBoolean(String key, Boolean flag) {
		return (Boolean)setIfNotNull(key, flag);
	}

	public Color setColor(String key, Color color) {
		return (Color)setIfNotNull(key, color);
	}

	public Font setFont(String key, Font face) {
		return (Font)setIfNotNull(key, face);
	}

	public LineStyle setLineType(String key, LineStyle style) {
		return (LineStyle)setIfNotNull(key, style);
	}

	public Number setNumber(String key, Number number) {
		return (Number)setIfNotNull(key, number);
	}

	public byte setByte(String key, Byte number) {
		Number num = setNumber(key, number);
		// The returned value is unboxed, so number must not be null.
		return num.byteValue();
	}

	public int setInt(String key, Integer number) {
		Number num = setNumber(key, number);
		return num.intValue();
	}

	public Byte setByteBoxed(String key, Byte number) {
		Number num = setNumber(key, number);
		return (Byte)num;
	}

	//---- with intelligent parsing
	/** Replaces the contents of this stylesheet with the parsed entries of the given map */
	public void loadFrom(Map input) {
		String key, value;

		// Earlier local entries are dropped, so keys absent from input or failing to parse fall
		// back to the base map.
		clear();

		Iterator it = input.keySet().iterator();
		while (it.hasNext()) {
			// Keys and values of input must be Strings, otherwise ClassCastException.
			key = (String)it.next();
			value = (String)input.get(key);
			parseAndPut(key, value);
		}
	}

	/**
	 * puts the key/value pair in the most type-safe way possible, attempting
	 * to properly parse and cast the pair according to the format dictated
	 * by implied type constraints.  Calls appropriate type-safe setter.
	 */
	protected void parseAndPut(String key, String rawValue) {
		// The first matching substring wins, so the order of tests matters:
		// "uml_shadow_length_class" contains both "length" and "shadow" and is parsed as a number
		// only because that test comes first. Keys matching no clue are dropped.
		if (key.indexOf("color") > -1) { //follows color clue
			setColor(key, parseColor(rawValue));
		} else if (key.indexOf("line_style") > -1) { //follows line style clue
			setLineType(key, parseLineStyle(rawValue));
		} else if ((key.indexOf("length") > -1) || (key.indexOf("inset") > -1)
				|| (key.indexOf("distance") > -1)) {
			//follows length,inset,distance clue
			setNumber(key, parseNumber(rawValue));
		} else if (key.indexOf("shadow") > -1) { //follows shadow clue
			setInt(key, parseDirections(rawValue));
		} else if (key.indexOf("shape") > -1) { //follows shape clue
			setByteBoxed(key, parseShape(rawValue));
		} else if (key.indexOf("arrow") > -1) { //follows arrow clue
			setArrow(key, parseArrow(rawValue));
		} else if (key.indexOf("font") > -1) { //follows font clue

			setFont(key, parseFont(rawValue));
		} else if (key.indexOf("bends") > -1) { //follows flag/bend clue

			setBoolean(key, parseBends(rawValue));

		} else if (key.indexOf("routing") > -1) { //follows routing clue
			setByteBoxed(key, parseRouting(rawValue));
		}

	}

	/** Parse and cast color */
	protected Color parseColor(String value) {
		try {
			// Color.decode reads decimal, octal or "#"/"0x" hex integers, e.g. "#FF0000" for red;
			// any failure yields null, so the key keeps its fallback.
			return Color.decode(value);
		} catch (Exception e) {
			return null;
		}
	}

	/** Parse and cast font */
	protected Font parseFont(String value) {
		try {
			// Font.decode takes forms such as "Dialog-BOLD-12".
			return Font.decode(value);
		} catch (Exception e) {
			return null;
		}
	}

	/** Parse and cast linetype */
	protected LineStyle parseLineStyle(String value) {
		// The expected form is "<kind>_<int>": a first token of LINE (any case) selects type 0 and
		// anything else 1, so "LINE_2" asks for getLineStyle(2, 0). A missing or non-numeric
		// second token yields null.
		StringTokenizer st = new StringTokenizer(value, "_");
		int linestyle;
		int ptStyle;
		try {
			String one = st.nextToken();
			if (one.equalsIgnoreCase("LINE"))
				linestyle = 0;
			else
				linestyle = 1;
			ptStyle = Integer.parseInt(st.nextToken());
			return LineStyle.getLineStyle(ptStyle, (byte)linestyle);
		} catch (Exception ex) {
			return null;
		}
	}

	/** Parse and cast number */
	protected Number parseNumber(String value) {
		try {
			// Every parsed number is stored as a Double, e.g. "3" becomes 3.0, so readers must go
			// through Number rather than cast to Integer.
			return new Double(value);
		} catch (NumberFormatException nfe) {
			return null;
		}
	}

	/**
	 * string parser that returns a Byte with a legal routing flag value,
	 * as defined by the constants in this class:
	 <ul>
	 * <li>ROUTING_ORTHOGONAL</li>
	 * <li>ROUTING_POLYLINE</li>
	 </ul>
	 * Treatment of legal values is case-insensitive.  If value is not legal,
	 * returns the Byte parsed from value if that is possible,
	 * else returns null.
	 */
	protected Byte parseRouting(String value) {

		if (value.equalsIgnoreCase("ORTHOGONAL"))
			return ROUTING_ORTHOGONAL;

		if (value.equalsIgnoreCase("POLYLINE"))
			return ROUTING_POLYLINE;

		//unexpected last resort:
		try {
			// Fallback for numeric codes; Byte accepts decimal -128..127 only, so "6" gives 6 but
			// "200" gives null.
			return new Byte(value);
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	/**
	 * string parser that returns a Byte with a legal shape value,
	 * as defined by the constants in this class:
	 <ul>
	 * <li>SHAPE_DIAMOND</li>
	 * <li>SHAPE_ELLIPSE</li>
	 * <li>SHAPE_HEXAGON</li>
	 * <li>SHAPE_OCTAGON</li>
	 * <li>SHAPE_PARALLELOGRAM</li>
	 * <li>SHAPE_RECTANGLE</li>
	 * <li>SHAPE_RECTANGLE_3D</li>
	 * <li>SHAPE_ROUND_RECTANGLE</li>
	 * <li>SHAPE_TRAPEZOID</li>
	 * <li>SHAPE_TRAPEZOID_2</li>
	 * <li>SHAPE_TRIANGLE</li>
	 </ul>
	 * Full and short names (RECT, RECT_3D, ROUND_RECT) are accepted,
	 * case-insensitively.
	 * <p>
	 * If value has a legal name, returns the matching constant.
	 * If value is not legal, returns the Byte parsed from value if that
	 * is possible, else returns null.
	 */
	protected Byte parseShape(String value) {

		if (value.equalsIgnoreCase("DIAMOND"))
			return SHAPE_DIAMOND;

		if (value.equalsIgnoreCase("ELLIPSE"))
			return SHAPE_ELLIPSE;

		if (value.equalsIgnoreCase("HEXAGON"))
			return SHAPE_HEXAGON;

		if (value.equalsIgnoreCase("OCTAGON"))
			return SHAPE_OCTAGON;

		if (value.equalsIgnoreCase("PARALLELOGRAM"))
			return SHAPE_PARALLELOGRAM;

		if (value.equalsIgnoreCase("RECTANGLE") || value
				.equalsIgnoreCase("RECT"))
			return SHAPE_RECTANGLE;

		if ((value.equalsIgnoreCase("RECTANGLE_3D")) || (value
				.equalsIgnoreCase("RECT_3D")))
			return SHAPE_RECTANGLE_3D;

		if (value.equalsIgnoreCase("ROUND_RECTANGLE") || value
				.equalsIgnoreCase("ROUND_RECT"))
			return SHAPE_ROUND_RECTANGLE;

		if (value.equalsIgnoreCase("TRAPEZOID"))
			return SHAPE_TRAPEZOID;

		if (value.equalsIgnoreCase("TRAPEZOID_2"))
			return SHAPE_TRAPEZOID_2;

		if (value.equalsIgnoreCase("TRIANGLE"))
			return SHAPE_TRIANGLE;

		//unexpected last resort:
		try {
			return new Byte(value);
		} catch (NumberFormatException ex) {
			return null;
		}

	}

	/**
	 * string parser that returns an Integer of direction bit flags
	 * (NORTH = 1, WEST = 2, SOUTH = 4, EAST = 8).
	 * Several direction names can be combined, separated by any of "+-_| ";
	 * names are case-insensitive.
	 * <p>
	 * If value contains no direction name, it is parsed as an integer;
	 * if that fails, 0 (no direction) is returned.
	 */
	protected Integer parseDirections(String value) {
		int directions = 0;

		value = value.toUpperCase();

		// Every direction name contains a T, so a value without one is read as a plain integer:
		// "5" gives 5, while "none" fails to parse and gives 0.
		if (value.indexOf('T') <= -1) {
			try {
				return new Integer(value);
			} catch (NumberFormatException ex) {

				return new Integer(directions);
			}
		}

		// Unknown tokens are ignored and repeats are harmless: "north+east" gives 1|8 = 9, but
		// "NORTHEAST" is one unknown token and gives 0.
		StringTokenizer st = new StringTokenizer(value, "+-_| ");

		String token;
		while (st.hasMoreTokens()) {
			token = st.nextToken();
			if (token.equals("NORTH")) directions = directions | 1;
			else if (token.equals("SOUTH")) directions = directions | 4;
			else if (token.equals("WEST")) directions = directions | 2;
			else if (token.equals("EAST")) directions = directions | 8;
		}
		return new Integer(directions);
	}

	/**
	 * string parser that returns a Boolean with a legal bend value,
	 * like one of the constants defined herein:
	 <ul>
	 * <li>TRUE_VALUE</li>
	 * <li>FALSE_VALUE</li>
	 </ul>
	 * Treatment of legal values is case-insensitive.  if value is not legal,
	 * returns FALSE_VALUE.
	 */
	protected Boolean parseBends(String value) {
		String test = value.toLowerCase();

		// Any other text, including "yes", gives FALSE_VALUE.
		if (test.equals("arc") || test.equals("true")) return TRUE_VALUE;
		else if (test.equals("angle") || test.equals("false")) return FALSE_VALUE;

		//last resort:
		return FALSE_VALUE;
	}

	protected Boolean parseBoolean(String value) {
		//treat case-insensitive true/yes as true, anything else as false:
		String test = value.toLowerCase();
		if (test.equals("true") || test.equals("yes"))
			return Boolean.TRUE;
		else
			return Boolean.FALSE;
	}

	/**
	 * string parser that returns a ArrowHead with a legal value,
	 * as defined by the constant ArrowHead class fields:
	 <ul>
	 * <li>DELTA</li>
	 * <li>DIAMOND</li>
	 * <li>NONE</li>
	 * <li>SHORT</li>
	 * <li>STANDARD</li>
	 * <li>WHITE_DELTA</li>
	 * <li>WHITE_DIAMOND</li>
	 </ul>
	 * or by the custom arrowheads UML, CIRCLE and WHITE_CIRCLE.
	 * Names are treated case-insensitively.
	 * <p>
	 * If value has a legal name, returns a ArrowHead with the specified shape.
	 * Otherwise the arrowhead registered under value is returned.
	 */
	protected ArrowHead parseArrow(String value) {
		if (value.equalsIgnoreCase("DELTA")) return ArrowHead.DELTA;

		if (value.equalsIgnoreCase("DIAMOND"))
			return ArrowHead.DIAMOND;

		if (value.equalsIgnoreCase("NONE")) return ArrowHead.NONE;

		if (value.equalsIgnoreCase("SHORT")) return ArrowHead.SHORT;

		if (value.equalsIgnoreCase("STANDARD")) return ArrowHead.STANDARD;

		if (value.equalsIgnoreCase("WHITE_DELTA")) return ArrowHead.WHITE_DELTA;

		if (value.equalsIgnoreCase("WHITE_DIAMOND")) return ArrowHead.WHITE_DIAMOND;

		// These aliases resolve names registered in the static block, which has run before any
		// instance exists.
		if (value.equalsIgnoreCase("UML")) return ArrowHead.byName("UML:Wedge");
		if (value.equalsIgnoreCase("CIRCLE")) return ArrowHead.byName("UML:Circle");
		if (value.equalsIgnoreCase("WHITE_CIRCLE")) return ArrowHead.byName(
				"UML:CircleWhite");

		// Any other value is looked up verbatim as a registered name, so "UML:Wedge" also works;
		// no case folding applies here.
		return ArrowHead.byName(value);
	}
	//---- 

	//-------------------------CONCRETE UTILITY APPLICATION METHODS---------------
	public void applyClassStyle(ClassNode node, String stem, boolean hasCompact) {
		// stem picks the key suffix, e.g. "class" reads "uml_color_fill_class"; constraint and
		// stereotype keys are shared by all stems.
		node.setFillColor(getColor("uml_color_fill_" + stem));
		node.setBorderColor(getColor("uml_color_border_" + stem));
		node.setShadowColor(getColor("uml_color_shadow_" + stem));
		node.setSeparatorColor(getColor("uml_color_separator_" + stem));

		node.setTypeTextColor(getColor("uml_color_text_type_" + stem));
		node.setFieldTextColor(getColor("uml_color_text_field_" + stem));
		node.setConstructorTextColor(getColor("uml_color_text_constructor_" + stem));
		node.setMethodTextColor(getColor("uml_color_text_method_" + stem));
		node.setConstraintTextColor(getColor("uml_color_text_constraint"));
		node.setStereotypeTextColor(getColor("uml_color_text_stereotype"));

		node.setFieldFont(getFont("uml_font_field_" + stem));
		node.setConstructorFont(getFont("uml_font_constructor_" + stem));
		node.setMethodFont(getFont("uml_font_method_" + stem));
		node.setConstraintFont(getFont("uml_font_constraint"));
		node.setStereotypeFont(getFont("uml_font_stereotype"));

		// getInt and getNumber throw NullPointerException when a key resolves nowhere; DEFAULTS
		// covers the stems abstract, class, interface and package.
		node.setShadowDirection(getInt("uml_shadow_" + stem));
		node.setShadowLength(getNumber("uml_shadow_length_" + stem).doubleValue());
		// DEFAULTS holds compact font and shape keys only for abstract, class and interface; a
		// "package" stem with hasCompact needs them set locally.
		if (hasCompact) {
			node.setTypeFont(getFont("uml_font_compact_" + stem));
			node.setShape(getByteValue("uml_shape_compact_" + stem));
		} else {
			node.setTypeFont(getFont("uml_font_type_" + stem));
			node.setShape(getByteValue("uml_shape_" + stem));
		}
	}

	public void applyLineStyle(Line line, String tname) {
		line.setLineColor(getColor("uml_line_color_" + tname));
		line.setLineStyle(getLineType("uml_line_style_" + tname));
		line.setSourceArrow(getArrow("uml_line_arrow_source_" + tname));
		line.setTargetArrow(getArrow("uml_line_arrow_target_" + tname));
		// Only a BendableLine takes the bends flag; getFlag throws when the key resolves nowhere,
		// and DEFAULTS defines it for association, dependency, generalization, realization and
		// package_dependency.
		if (line instanceof BendableLine) {
			((BendableLine)line).setArcBends(getFlag("uml_line_bends_" + tname));
		}
	}
	/**
	 * set colors and fonts on a package node to those found in the stylesheet
	 */
	public void applyPackageStyle(PackageNode pkg) {
		pkg.setFillColor(getColor("uml_color_fill_package"));
		pkg.setBorderColor(getColor("uml_color_border_package"));
		pkg.setShadowColor(getColor("uml_color_shadow_package"));
		pkg.setShape(getByteValue("uml_shape_package"));

		pkg.getLabel().setTextColor(getColor("uml_color_text_package"));
		pkg.getLabel().setFont(getFont("uml_font_package"));

		pkg.setShadowDirection(getInt("uml_shadow_package"));
		pkg.setShadowLength(getNumber("uml_shadow_length_package").doubleValue());

	}

}//end class UmlStyleSheet
