/*
 * Stores the text colours and fonts of a class node's sections, on top of the position and shape
 * style it gets from ShapeNode. Every field is package-private and stays null until its setter
 * runs. Each setter stores its argument as given, with no check.
 */
package yuml.diagram;

import java.awt.Color;
import java.awt.Font;

/**
 * A UML class node: besides its shape, the colours and fonts of its texts.
 */
public class ClassNode extends ShapeNode {

  /**
   * UmlStyleSheetTest expects applying the "interface" style to set this to black.
   */
  Color separatorColor;
  Color typeTextColor;
  Color fieldTextColor;
  Color constructorTextColor;
  Color methodTextColor;
  Color constraintTextColor;
  Color stereotypeTextColor;
  /**
   * UmlStyleSheetTest expects bold italic at size 16 for a normal interface and size 13 for a
   * compact one. The constructor font stays plain.
   */
  Font typeFont;
  Font fieldFont;
  Font constructorFont;
  Font methodFont;
  Font constraintFont;
  Font stereotypeFont;

  public void setSeparatorColor(Color separatorColor) {

    this.separatorColor = separatorColor;
  }

  public void setTypeTextColor(Color typeTextColor) {

    this.typeTextColor = typeTextColor;
  }

  public void setFieldTextColor(Color fieldTextColor) {

    this.fieldTextColor = fieldTextColor;
  }

  public void setConstructorTextColor(Color constructorTextColor) {

    this.constructorTextColor = constructorTextColor;
  }

  public void setMethodTextColor(Color methodTextColor) {

    this.methodTextColor = methodTextColor;
  }

  public void setConstraintTextColor(Color constraintTextColor) {

    this.constraintTextColor = constraintTextColor;
  }

  public void setStereotypeTextColor(Color stereotypeTextColor) {

    this.stereotypeTextColor = stereotypeTextColor;
  }

  public void setTypeFont(Font typeFont) {

    this.typeFont = typeFont;
  }

  public void setFieldFont(Font fieldFont) {

    this.fieldFont = fieldFont;
  }

  public void setConstructorFont(Font constructorFont) {

    this.constructorFont = constructorFont;
  }

  public void setMethodFont(Font methodFont) {

    this.methodFont = methodFont;
  }

  public void setConstraintFont(Font constraintFont) {

    this.constraintFont = constraintFont;
  }

  public void setStereotypeFont(Font stereotypeFont) {

    this.stereotypeFont = stereotypeFont;
  }
}
