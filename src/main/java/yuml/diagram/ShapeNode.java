/*
 * Abstract base for diagram nodes. It holds a position and the shape style that a style sheet
 * fills in, and subclasses add their own texts. Each field starts at the Java default, 0 or null,
 * until its setter runs.
 */
package yuml.diagram;

import java.awt.Color;

/**
 * A node of the Diagram: its position and the style of its shape.
 */
public abstract class ShapeNode {

  double x;
  double y;
  Color fillColor;
  Color borderColor;
  Color shadowColor;
  /**
   * Shape code, which tests compare against the byteValue of UmlStyleSheet's shape constants.
   */
  byte shape;
  int shadowDirection;
  double shadowLength;

  public double getX() {

    return x;
  }

  public double getY() {

    return y;
  }

  public void setLocation(double x, double y) {

    this.x = x;
    this.y = y;
  }

  public void setFillColor(Color fillColor) {

    this.fillColor = fillColor;
  }

  public void setBorderColor(Color borderColor) {

    this.borderColor = borderColor;
  }

  public void setShadowColor(Color shadowColor) {

    this.shadowColor = shadowColor;
  }

  public void setShape(byte shape) {

    this.shape = shape;
  }

  public void setShadowDirection(int shadowDirection) {

    this.shadowDirection = shadowDirection;
  }

  public void setShadowLength(double shadowLength) {

    this.shadowLength = shadowLength;
  }
}
