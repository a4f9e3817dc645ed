/*
 * Tests SolveEvalGroup with real Swing parts: checking one box unchecks the other and relabels the
 * shared button, label and data label, while unchecking a box or calling turnAllOff hides the four
 * controls.
 */
package com.bribefen.calctool1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.numberlabel.NumberLabel;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.junit.Test;

public class SolveEvalGroupTest {

    private final JCheckBox evalBox = new JCheckBox();
    private final JCheckBox solveBox = new JCheckBox();
    private final NumberLabel dataLabel = new NumberLabel();
    private final JLabel solveEvalLabel = new JLabel();
    private final JButton solveEvalButton = new JButton();
    private final DoubleField guessField = new DoubleField();
    private final SolveEvalGroup group =
            new SolveEvalGroup(evalBox, solveBox, dataLabel, solveEvalLabel, solveEvalButton, guessField);

    /**
     * The data label, prompt label, button and guess field are expected to be hidden or shown
     * together.
     */
    private void assertShown(boolean shown) {
        assertEquals(shown, dataLabel.isVisible());
        assertEquals(shown, solveEvalLabel.isVisible());
        assertEquals(shown, solveEvalButton.isVisible());
        assertEquals(shown, guessField.isVisible());
    }

    @Test
    public void switchesBetweenEvalAndSolve() {
        // Both boxes are selected first, so the assertion shows that evalBoxIsChecked clears the
        // solve box itself.
        solveBox.setSelected(true);
        evalBox.setSelected(true);
        group.evalBoxIsChecked();
        assertFalse(solveBox.isSelected());
        assertShown(true);
        assertEquals("Eval", solveEvalButton.getText());
        assertEquals("Eval at x=", solveEvalLabel.getText());
        assertEquals("f(x)=", dataLabel.getPreText());
        assertEquals("", dataLabel.getText());
        assertEquals(SwingConstants.LEFT, dataLabel.getHorizontalAlignment());

        // Switching to solve relabels the same controls and moves the data label's text to the
        // right.
        solveBox.setSelected(true);
        group.solveBoxIsChecked();
        assertFalse(evalBox.isSelected());
        assertShown(true);
        assertEquals("Solve", solveEvalButton.getText());
        assertEquals("guess=", solveEvalLabel.getText());
        assertEquals("The root is ", dataLabel.getPreText());
        assertEquals("Click on graph for initial guess or enter", dataLabel.getText());
        assertEquals(SwingConstants.RIGHT, dataLabel.getHorizontalAlignment());
    }

    @Test
    public void turnsItsControlsOff() {
        // solveBoxIsUnchecked hides the controls and clears the data text, but leaves the box's
        // own selection as it was (still true).
        group.solveBoxIsChecked();
        solveBox.setSelected(true);
        group.solveBoxIsUnchecked();
        assertShown(false);
        assertEquals("", dataLabel.getText());
        assertTrue(solveBox.isSelected());

        group.evalBoxIsChecked();
        group.evalBoxIsUnchecked();
        assertShown(false);

        // Unlike the unchecked calls, turnAllOff unchecks both boxes and keeps the data label's
        // text.
        group.evalBoxIsChecked();
        evalBox.setSelected(true);
        dataLabel.setText("f(x)=4.0");
        group.turnAllOff();
        assertShown(false);
        assertFalse(evalBox.isSelected());
        assertFalse(solveBox.isSelected());
        assertEquals("f(x)=4.0", dataLabel.getText());
    }
}
