package com.bribefen.calctool1;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.numberlabel.NumberLabel;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Groups the eval/solve controls so that checking one mode's box unchecks the other and swaps the
 * shared label, button and field between the two modes.
 */
public class SolveEvalGroup {
   /**
    * Leaves every control null, so each setter must be called before any of the box methods or
    * they throw NullPointerException.
    */
   public SolveEvalGroup() {
   }

   /**
    * Constructor
    * @param newEvalBox JCheckBox
    * @param newSolveBox JCheckBox
    * @param newDataLabel NumberLabel
    * @param newSolveEvalLabel JLabel
    * @param newSolveEvalButton JButton
    * @param newInitialGuessField DoubleField
    */
   public SolveEvalGroup(JCheckBox newEvalBox, JCheckBox newSolveBox,
                         NumberLabel newDataLabel,
                         JLabel newSolveEvalLabel, JButton newSolveEvalButton,
                         DoubleField newInitialGuessField) {
      evalBox = newEvalBox;
      solveBox = newSolveBox;
      dataLabel = newDataLabel;
      solveEvalLabel = newSolveEvalLabel;
      solveEvalButton = newSolveEvalButton;
      initialGuessField = newInitialGuessField;
   }

   /**
    * Set up the objects when the solve box is checked on the form.
    * Put text in for the user.
    * Uncheck the box labeled eval.
    */
   public void solveBoxIsChecked() {
      // The pre-text is reset on every mode switch so that the other mode's prefix never carries
      // over.
      dataLabel.setPreText("The root is ");
      dataLabel.setVisible(true);
      dataLabel.setText("Click on graph for initial guess or enter");
      // The solve prompt is right-aligned, while evalBoxIsChecked switches back to left alignment.
      // Each mode must set its own alignment because the label is shared.
      dataLabel.setHorizontalAlignment(SwingConstants.RIGHT);
      // Unchecking eval here keeps the two modes mutually exclusive. The same label, button and
      // field serve both modes.
      evalBox.setSelected(false);
      solveEvalButton.setText("Solve");
      solveEvalButton.setVisible(true);
      initialGuessField.setVisible(true);
      solveEvalLabel.setVisible(true);
      solveEvalLabel.setText("guess=");
   }

   /**
    * Turn off the objects that are associated with the solve box
    */
   public void solveBoxIsUnchecked() {
      // Hides the controls but leaves both boxes' selection unchanged. This is the same work as
      // evalBoxIsUnchecked.
      solveEvalButton.setVisible(false);
      dataLabel.setVisible(false);
      dataLabel.setText("");
      initialGuessField.setVisible(false);
      solveEvalLabel.setVisible(false);
   }

   /**
    * Turn off the controls for the eval group
    */
   public void evalBoxIsUnchecked() {
      solveEvalButton.setVisible(false);
      dataLabel.setVisible(false);
      dataLabel.setText("");
      initialGuessField.setVisible(false);
      solveEvalLabel.setVisible(false);
   }

   /**
    * Change the texts and visibility of the objects that are associated with the
    * Eval group
    */
   public void evalBoxIsChecked() {
      dataLabel.setPreText("f(x)=");
      // Clears any earlier result or solve prompt before a value is evaluated.
      dataLabel.setText("");
      dataLabel.setVisible(true);
      dataLabel.setHorizontalAlignment(SwingConstants.LEFT);
      // Unchecking solve keeps the two modes mutually exclusive.
      solveBox.setSelected(false);
      solveEvalButton.setText("Eval");
      solveEvalButton.setVisible(true);
      solveEvalLabel.setText("Eval at x=");
      solveEvalLabel.setVisible(true);
      initialGuessField.setVisible(true);
   }


/**
 * Turn off all of the objects that are part of the eval/solve group
 */
   public void turnAllOff() {
      // Unlike the two unchecked methods, this clears both boxes. It also leaves the data label's
      // text in place.
      evalBox.setSelected(false);
      solveBox.setSelected(false);
      dataLabel.setVisible(false);
      solveEvalLabel.setVisible(false);
      solveEvalButton.setVisible(false);
      initialGuessField.setVisible(false);
   }

   private JCheckBox solveBox = null;
   public JCheckBox getSolveBox() {
      return solveBox;
   }
   public void setSolveBox(JCheckBox newSolveBox) {
      solveBox = newSolveBox;
   }

   private NumberLabel dataLabel=null;
   public NumberLabel getDataLabel() {
      return dataLabel;
   }
   public void setDataLabel(NumberLabel newDataLabel) {
      dataLabel = newDataLabel;
   }

   private JLabel solveEvalLabel=null;
   public JLabel getSolveEvalLabel() {
      return solveEvalLabel;
   }
   public void setSolveEvalLabel(JLabel newSolveEvalLabel) {
      solveEvalLabel = newSolveEvalLabel;
   }

   private JButton solveEvalButton=null;
   public JButton getSolveEvalButton() {
      return solveEvalButton;
   }
   public void setSolveEvalButton(JButton newSolveEvalButton) {
      solveEvalButton = newSolveEvalButton;
   }

   private DoubleField initialGuessField=null;
   public DoubleField getInitialGuessField() {
      return initialGuessField;
   }
   public void setInitialGuessField(DoubleField newInitialGuessField) {
      initialGuessField = newInitialGuessField;
   }

   private JCheckBox evalBox=null;
   public JCheckBox getEvalBox() {
      return evalBox;
   }
   public void setEvalBox(JCheckBox newEvalBox) {
      evalBox=newEvalBox;
   }
}
