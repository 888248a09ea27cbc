/*
 * Node that links itself into a TextFieldState2 while attached and stores its latest coordinates
 * in a state holder that starts as null. Attaching sets the state's textInputModifierNode to this
 * node. Detaching hands the node back to the state's detachNode.
 */
package unnamed;

public final class TextFieldModifierNode extends ModifierNodeBase implements ConnectionListener, ScopedListener {
  public TextFieldState2 textFieldState;

  public FieldLayoutState layoutState;

  public FieldScrollState scrollState;

  public final MutableValueHolder coordinatesState;

  public TextFieldModifierNode(TextFieldState2 textFieldState, FieldLayoutState textLayoutState, FieldScrollState textFieldScrollState) {
    this.textFieldState = textFieldState;
    this.layoutState = textLayoutState;
    this.scrollState = textFieldScrollState;
    this.coordinatesState = StateFactory.newState(null);
  }

  @Override
  public void onAttach() {
    // An existing node is reported through ErrorReporter, but this node still replaces it.
    if (this.textFieldState.textInputModifierNode != null) {
      ErrorReporter.report("Expected textInputModifierNode to be null");
    }

    this.textFieldState.textInputModifierNode = this;
  }

  @Override
  public void onDetach() {
    this.textFieldState.detachNode(this);
  }

  @Override
  public void updateCoordinates(NodeCoordinates value) {
    this.coordinatesState.setValue(value);
  }
}
