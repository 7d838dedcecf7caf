package yuml.diagram;

/**
 * A UML package node, labelled with its name.
 */
public class PackageNode extends ShapeNode {

  TextElement label;

  public PackageNode(String name) {

    label = new TextElement(name);
    label.setOwner(this);
  }

  public TextElement getLabel() {

    return label;
  }
}
