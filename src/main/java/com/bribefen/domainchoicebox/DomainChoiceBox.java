/*
 * Provides a combo box of viewing rectangles for a 2D grapher, with items laid out as fixed
 * entries, then captured views, then a capture entry and a remove entry, and an optional error
 * entry after them. Callers register a grapher, a four-element range array and four DoubleFields
 * through registerObjects. itemClicked then interprets the current selection: it captures the
 * field values into parallel arrays, removes the newest capture, or calls the subclass's
 * putDomainRangeVals. That method picks bounds for the selection and sends them to
 * updateRegisteredObjects, which writes them into every registered target that is not null. The
 * numFixedSlots and numCapturedSlots counters locate each entry, so they must stay in step with
 * the items actually in the box.
 */
package com.bribefen.domainchoicebox;

import com.bribefen.functionfield.DoubleField;
import com.bribefen.grapher2d.Grapher2D;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.text.DecimalFormat;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/** Presents user with a selection of domains to view their functions. */
public abstract class DomainChoiceBox extends JComboBox
{
   /**
    * Field initializers have already run here, so the format is built from the default pattern and
    * decimal places; the setters for those two values change only the fields and do not rebuild
    * numberFormat.
    */
   public DomainChoiceBox()
   {
      super();
      numberFormat = new DecimalFormat();
      numberFormat.applyPattern(numberFormatPattern);
      numberFormat.setMinimumIntegerDigits(1);
      numberFormat.setMinimumFractionDigits(1);
      // Overrides the pattern's fifteen fraction digits: one third formats as 0.33333333 and 2
      // formats as 2.0.
      numberFormat.setMaximumFractionDigits(numberFormatDecimalPlaces);
      setBackground(Color.WHITE);
      // Default range, ordered xMin, xMax, yMin, yMax, used until registerObjects or
      // setDomainRange replaces the array.
      domainRange=new double[4];
      domainRange[0]=-3.0;
      domainRange[1]=3.0;
      domainRange[2]=-3.0;
      domainRange[3]=3.0;
      setFont(new Font("Lucida Sans",Font.BOLD,10));
		// Only the will-become-visible event is acted on, so the popup is resized before it is
		// shown; the other two callbacks are empty.
		addPopupMenuListener(new PopupMenuListener()
		{
			public void popupMenuWillBecomeVisible(PopupMenuEvent evt)
			{
				domainChoiceBoxPopupMenuWillBecomeVisible(evt);
			}
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e){}
			public void popupMenuCanceled(PopupMenuEvent e){}
		});
   }

	/** Widens the popup list to at least the preferred width of the box */
	public void domainChoiceBoxPopupMenuWillBecomeVisible(PopupMenuEvent evt)
	{
		JComboBox box = (JComboBox)evt.getSource();
		// The popup is fetched as the UI's first accessible child; a UI that returns anything else
		// leaves the popup size unchanged.
		Object comp = box.getUI().getAccessibleChild(box, 0);
		if ( !(comp instanceof JPopupMenu) ) return;

		// The popup's first component is taken to be the scroll pane holding the list, so sizing
		// it sizes the list.
		JComponent scrollPane = (JComponent)((JPopupMenu)comp).getComponent(0);
		Dimension size = new Dimension();
		// Uses the larger of preferred and actual width, so a box drawn 120 pixels wide with a
		// 180-pixel preferred width opens a 180-pixel list; the height stays the list's own
		// preferred height.
		if (box.getPreferredSize().width > box.getSize().width)
		{
			size.width =  box.getPreferredSize().width;
		}
		else
		{
			size.width =  box.getSize().width;
		}
		size.height = scrollPane.getPreferredSize().height;
		scrollPane.setPreferredSize(size);
		scrollPane.setMaximumSize(size);
	}

   /** Places the appropriate domain/range vals in registered objects */
   abstract public void putDomainRangeVals();
   
   protected Grapher2D grapher=null;
   protected DoubleField xMinField=null;
   protected DoubleField xMaxField=null;
   protected DoubleField yMinField=null;
   protected DoubleField yMaxField=null;
    
   /** This allows registration of a grapher and some text displays for the current
    * view. If a variable is set null then nothing is done with that variable. This
    * way you only have to register the variables that you require. */
   public void registerObjects(Grapher2D grapher,double[] domainRange,
      DoubleField xMinField,DoubleField xMaxField,DoubleField yMinField,
      DoubleField yMaxField)
   {
      // All six references are replaced, including with null, which turns that target off for
      // updateRegisteredObjects.
      this.grapher=grapher;
      // The caller's array itself is stored, so later updates write straight into it and the
      // caller sees them.
      this.domainRange=domainRange;
      this.xMinField=xMinField;
      this.xMaxField=xMaxField;
      this.yMinField=yMinField;
      this.yMaxField=yMaxField;
   }
   
   /** Updates the registered objects */
   public void updateRegisteredObjects(double xMin, double xMax, double yMin,
      double yMax, String xMinString, String xMaxString, String yMinString,
      String yMaxString)
   {
      // Each target is checked and written on its own, so any subset can be registered; the order
      // is grapher, range array, then fields.
      if (grapher!=null)
      {
         grapher.setXMin(xMin);
         grapher.setXMax(xMax);
         grapher.setYMin(yMin);
         grapher.setYMax(yMax);
      }
      if (domainRange!=null)
      {
         domainRange[0]=xMin;
         domainRange[1]=xMax;
         domainRange[2]=yMin;
         domainRange[3]=yMax;         
      }               
      if (xMinField!=null)
      {
         // Each field receives both the display text and the double, so the text keeps its given
         // form, such as "-0.1", while the numeric value matches it.
         xMinField.setText(xMinString);   
         xMinField.setDoubleVal(xMin);
      }      
      if (xMaxField!=null)
      {
         xMaxField.setText(xMaxString);
         xMaxField.setDoubleVal(xMax);
      }      
      if (yMinField!=null)
      {
         yMinField.setText(yMinString);
         yMinField.setDoubleVal(yMin);
      }      
      if (yMaxField!=null)
      {
         yMaxField.setText(yMaxString);
         yMaxField.setDoubleVal(yMax);
      }
   }
   
   protected double[] domainRange=null;
   
   /** Returns the index'th entry in domainRange,index=0,1,2,3=xMin,xMax,yMin,yMax */
   public double getDomainRange(int index)
   {
      // Index must be 0 to 3, and an array must be registered; if registerObjects stored null,
      // this throws NullPointerException.
      return domainRange[index];
   }
   
   /** Returns the domainRange array */
   public double[] getDomainRange()
   {
      // Returns the stored array itself, so writes by the caller change the box's range.
      return domainRange;
   }

   /** Sets the index'th entry in domainRange,index=0,1,2,3=xMin,xMax,yMin,yMax */
   public void setDomainRange(int index,double domainRange)
   {
      this.domainRange[index]=domainRange;
   }
   
   /** Sets domainRange */
   public void setDomainRange(double[] domainRange)
   {
      this.domainRange=domainRange;
   }

   /**
    * Built in the constructor from numberFormatPattern and numberFormatDecimalPlaces;
    * setNumberFormat replaces it outright.
    */
   protected DecimalFormat numberFormat;

   /** Returns numberFormat */
   public DecimalFormat getNumberFormat()
   {
      return numberFormat;
   }

   /** Sets numberFormat */
   public void setNumberFormat(DecimalFormat numberFormat)
   {
      this.numberFormat=numberFormat;
   }
   
   protected String numberFormatPattern="0.000000000000000";

   /** Returns numberFormatPattern */
   public String getNumberFormatPattern()
   {
      return numberFormatPattern;
   }

   /** Sets numberFormatPattern */
   public void setNumberFormatPattern(String numberFormatPattern)
   {
      // Assigns the string only; numberFormat keeps the pattern it was built with.
      this.numberFormatPattern=numberFormatPattern;
   }
   
   protected int numberFormatDecimalPlaces=8;

   /** Returns numberFormatDecimalPlaces */
   public int getNumberFormatDecimalPlaces()
   {
      return numberFormatDecimalPlaces;
   }

   /** Sets numberFormatDecimalPlaces */
   public void setNumberFormatDecimalPlaces(int numberFormatDecimalPlaces)
   {
      this.numberFormatDecimalPlaces=numberFormatDecimalPlaces;
   }
   
   /** Returns grapher */
   public Grapher2D getGrapher()
   {
      return grapher;
   }

   /** Sets grapher */
   public void setGrapher(Grapher2D grapher)
   {
      this.grapher=grapher;
   }

   /** Returns xMinField */
   public DoubleField getXMinField()
   {
      return xMinField;
   }

   /** Sets xMinField */
   public void setXMinField(DoubleField xMinField)
   {
      this.xMinField=xMinField;
   }

   /** Returns xMaxField */
   public DoubleField getXMaxField()
   {
      return xMaxField;
   }

   /** Sets xMaxField */
   public void setXMaxField(DoubleField xMaxField)
   {
      this.xMaxField=xMaxField;
   }

   /** Returns yMinField */
   public DoubleField getYMinField()
   {
      return yMinField;
   }

   /** Sets yMinField */
   public void setYMinField(DoubleField yMinField)
   {
      this.yMinField=yMinField;
   }

   /** Returns yMaxField */
   public DoubleField getYMaxField()
   {
      return yMaxField;
   }

   /** Sets yMaxField */
   public void setYMaxField(DoubleField yMaxField)
   {
      this.yMaxField=yMaxField;
   }
   
   /**
    * Item text for the capture entry, read by subclass constructors when they add it;
    * setCapturedLabel changes only this field, not an item already in the list.
    */
   protected String capturedLabel="Capture view";
   
   /** Returns capturedLabel */
   public String getCapturedLabel()
   {
      return capturedLabel;
   }

   /** Sets the captured label */
   public void setCapturedLabel(String captureLabel)
   {
      this.capturedLabel=captureLabel;
   }
   
   protected String removeLabel="Remove last captured view";
   
   /** Returns removeLabel */
   public String getRemoveLabel()
   {
      return removeLabel;
   }

   /** Sets the remove Label */
   public void setRemoveLabel(String removeLabel)
   {
      this.removeLabel=removeLabel;
   }
   
   /**
    * Count of preset entries at the start of the list; subclasses set it in their constructor, and
    * every other entry position is computed from it plus numCapturedSlots.
    */
   protected int numFixedSlots=0;
   
   /** Returns numFixedSlots */
   public int getNumFixedSlots()
   {
      return numFixedSlots;
   }
   
   /** sets the number of fixed slots */
   public void setNumFixedSlots(int numFixedSlots)
   {
      this.numFixedSlots=numFixedSlots;
   }
   
   /**
    * Number of captured views currently listed between the fixed entries and the capture entry;
    * itemClicked raises and lowers it as items are inserted and removed, while setNumCapturedSlots
    * changes only the counter, not the items.
    */
   protected int numCapturedSlots=0;
   
   /** Returns numCapturedSlots */
   public int getNumCapturedSlots()
   {
      return numCapturedSlots;
   }
   
   /** sets the number of captured slots */
   public void setNumCapturedSlots(int numCapturedSlots)
   {
      this.numCapturedSlots=numCapturedSlots;
   }
   
   /**
    * The capture arrays below are sized from this value when the object is created, and raising it
    * later enlarges them. Capture is refused once numCapturedSlots reaches it.
    */
   protected int maxNumCapturedSlots=10;
   
   /** Returns maxNumCapturedSlots */
   public int getMaxNumCapturedSlots()
   {
      return maxNumCapturedSlots;
   }
   
   /** Sets the maxNumber of Captured Slots */
   public void setMaxNumCapturedSlots(int maxNumCapturedSlots)
   {
      this.maxNumCapturedSlots=maxNumCapturedSlots;
      // Growth is judged only by capturedXMin's length; all eight arrays are then extended
      // together, keeping earlier captures and filling new slots with zero or null. A smaller
      // value leaves the arrays as they are.
      if (maxNumCapturedSlots>capturedXMin.length)
      {
         capturedXMin=Arrays.copyOf(capturedXMin,maxNumCapturedSlots);
         capturedXMax=Arrays.copyOf(capturedXMax,maxNumCapturedSlots);
         capturedYMin=Arrays.copyOf(capturedYMin,maxNumCapturedSlots);
         capturedYMax=Arrays.copyOf(capturedYMax,maxNumCapturedSlots);
         capturedXMinString=Arrays.copyOf(capturedXMinString,maxNumCapturedSlots);
         capturedXMaxString=Arrays.copyOf(capturedXMaxString,maxNumCapturedSlots);
         capturedYMinString=Arrays.copyOf(capturedYMinString,maxNumCapturedSlots);
         capturedYMaxString=Arrays.copyOf(capturedYMaxString,maxNumCapturedSlots);
      }
   }
   
   /**
    * The eight captured arrays are parallel: slot i of each holds one bound of the i-th captured
    * view, which is shown at item index numFixedSlots+i.
    */
   protected double[] capturedXMin=new double[maxNumCapturedSlots];

   /** Returns capturedXMin */
   public double[] getCapturedXMin()
   {
      return capturedXMin;
   }
         
   /** Sets capturedXMin */
   public void setCapturedXMin(double[] capturedXMin)
   {
      this.capturedXMin=capturedXMin;
   }
   
   /** Returns capturedXMin[index] */
   public double getCapturedXMin(int index)
   {
      return capturedXMin[index];
   }

   /** Sets capturedXMin[index] */
   public void setCapturedXMin(int index,double newCapturedXMin)
   {
      capturedXMin[index]=newCapturedXMin;
   }

   protected double[] capturedXMax=new double[maxNumCapturedSlots];

   /** Returns capturedXMax */
   public double[] getCapturedXMax()
   {
      return capturedXMax;
   }
         
   /** Sets capturedXMax */
   public void setCapturedXMax(double[] capturedXMax)
   {
      this.capturedXMax=capturedXMax;
   }
   
   /** Returns capturedXMax[index] */
   public double getCapturedXMax(int index)
   {
      return capturedXMax[index];
   }

   /** Sets capturedXMax[index] */
   public void setCapturedXMax(int index,double newCapturedXMax)
   {
      capturedXMax[index]=newCapturedXMax;
   }

   protected double[] capturedYMin=new double[maxNumCapturedSlots];

   /** Returns capturedYMin */
   public double[] getCapturedYMin()
   {
      return capturedYMin;
   }
         
   /** Sets capturedYMin */
   public void setCapturedYMin(double[] capturedYMin)
   {
      this.capturedYMin=capturedYMin;
   }
   
   /** Returns capturedYMin[index] */
   public double getCapturedYMin(int index)
   {
      return capturedYMin[index];
   }

   /** Sets capturedYMin[index] */
   public void setCapturedYMin(int index,double newCapturedYMin)
   {
      capturedYMin[index]=newCapturedYMin;
   }

   protected double[] capturedYMax=new double[maxNumCapturedSlots];

   /** Returns capturedYMax */
   public double[] getCapturedYMax()
   {
      return capturedYMax;
   }
         
   /** Sets capturedYMax */
   public void setCapturedYMax(double[] capturedYMax)
   {
      this.capturedYMax=capturedYMax;
   }
   
   /** Returns capturedYMax[index] */
   public double getCapturedYMax(int index)
   {
      return capturedYMax[index];
   }

   /** Sets capturedYMax[index] */
   public void setCapturedYMax(int index,double newCapturedYMax)
   {
      capturedYMax[index]=newCapturedYMax;
   }
   
   /**
    * Text forms of the captured bounds, taken from the fields as typed and used both for the item
    * label and when the view is reapplied.
    */
   protected String[] capturedXMinString=new String[maxNumCapturedSlots];

   /** Returns capturedXMinString */
   public String[] getCapturedXMinString()
   {
      return capturedXMinString;
   }
         
   /** Sets capturedXMinString */
   public void setCapturedXMinString(String[] capturedXMinString)
   {
      this.capturedXMinString=capturedXMinString;
   }
   
   /** Returns capturedXMinString[index] */
   public String getCapturedXMinString(int index)
   {
      return capturedXMinString[index];
   }

   /** Sets capturedXMinString[index] */
   public void setCapturedXMinString(int index, String newCapturedXMinString)
   {
      capturedXMinString[index]=newCapturedXMinString;
   }

   protected String[] capturedXMaxString=new String[maxNumCapturedSlots];

   /** Returns capturedXMaxString */
   public String[] getCapturedXMaxString()
   {
      return capturedXMaxString;
   }
      
   /** Sets capturedXMaxString */
   public void setCapturedXMaxString(String[] capturedXMaxString)
   {
      this.capturedXMaxString=capturedXMaxString;
   }
   
   /** Returns capturedXMaxString[index] */
   public String getCapturedXMaxString(int index)
   {
      return capturedXMaxString[index];
   }

   /** Sets capturedXMaxString[index] */
   public void setCapturedXMaxString(int index, String newCapturedXMaxString)
   {
      capturedXMaxString[index]=newCapturedXMaxString;
   }

   protected String[] capturedYMinString=new String[maxNumCapturedSlots];

   /** Returns capturedYMinString */
   public String[] getCapturedYMinString()
   {
      return capturedYMinString;
   }
   
   /** Sets capturedYMinString */
   public void setCapturedYMinString(String[] capturedYMinString)
   {
      this.capturedYMinString=capturedYMinString;
   }

   /** Returns capturedYMinString[index] */
   public String getCapturedYMinString(int index)
   {
      return capturedYMinString[index];
   }

   /** Sets capturedYMinString[index] */
   public void setCapturedYMinString(int index,String newCapturedYMinString)
   {
      capturedYMinString[index]=newCapturedYMinString;
   }

   protected String[] capturedYMaxString=new String[maxNumCapturedSlots];

   /** Returns capturedYMaxString */
   public String[] getCapturedYMaxString()
   {
      return capturedYMaxString;
   }
   
   /** Sets capturedYMaxString */
   public void setCapturedYMaxString(String[] capturedYMaxString)
   {
      this.capturedYMaxString=capturedYMaxString;
   }

   /** Returns capturedYMaxString[index] */
   public String getCapturedYMaxString(int index)
   {
      return capturedYMaxString[index];
   }

   /** Sets capturedYMaxString[index] */
   public void setCapturedYMaxString(int index,String newCapturedYMaxString)
   {
      capturedYMaxString[index]=newCapturedYMaxString;
   }

   /** Handles a selection in the box. It takes care of setting the domain,
    * the text fields, and the captured view values. 
    */    
   public void itemClicked()
   {
      // Turns false if any of the four fields is missing or reports an error, which blocks the
      // capture.
      boolean noProblems=true;
      // Removes the error entry left by a failed capture; with 6 fixed slots and no captures the
      // items are 0-5 fixed, 6 capture, 7 remove and 8 error, so a count of 9 removes index 8.
      if (getItemCount()>numFixedSlots+numCapturedSlots+2)
         removeItemAt(numFixedSlots+numCapturedSlots+2);
      // Field backgrounds are reset to their own background colors before the selection is
      // handled.
      if (xMinField!=null)
         xMinField.setBackground(xMinField.getBackgroundColor());
      if (xMaxField!=null)
         xMaxField.setBackground(xMaxField.getBackgroundColor());
      if (yMinField!=null)
         yMinField.setBackground(yMinField.getBackgroundColor());
      if (yMaxField!=null)
         yMaxField.setBackground(yMaxField.getBackgroundColor());
      // The capture entry is acted on only while a slot is free; once numCapturedSlots reaches the
      // maximum, choosing it matches no branch, and nothing beyond the resets above happens.
      if (getSelectedIndex()==numFixedSlots+numCapturedSlots&&
         numCapturedSlots<maxNumCapturedSlots)
      {
         // Values go into slot numCapturedSlots before all fields are checked; if a later field
         // fails, they stay there uncounted and the next capture overwrites them.
         if (xMinField!=null&&!xMinField.hasError())
         {
            capturedXMin[numCapturedSlots]=xMinField.getDoubleVal();
            capturedXMinString[numCapturedSlots]=xMinField.getText();
         }
         else
            noProblems=false;
         if (xMaxField!=null&&!xMaxField.hasError())
         {
            capturedXMax[numCapturedSlots]=xMaxField.getDoubleVal();
            capturedXMaxString[numCapturedSlots]=xMaxField.getText();
         }
         else
            noProblems=false;
         if (yMinField!=null&&!yMinField.hasError())
         {
            capturedYMin[numCapturedSlots]=yMinField.getDoubleVal();
            capturedYMinString[numCapturedSlots]=yMinField.getText();
         }
         else
            noProblems=false;
         if (yMaxField!=null&&!yMaxField.hasError())
         {
            capturedYMax[numCapturedSlots]=yMaxField.getDoubleVal();
            capturedYMaxString[numCapturedSlots]=yMaxField.getText();
         }
         else
            noProblems=false;
         // With no fields registered nothing is captured or shown, and the capture entry stays
         // selected.
         if (xMinField!=null||xMaxField!=null||yMinField!=null||yMaxField!=null)
         {
            if (noProblems)
            {
               // Incremented before the label is built, so numCapturedSlots-1 is the slot just
               // filled.
               numCapturedSlots++;
               // Inserted at the capture entry's index, which pushes the capture and remove
               // entries down one: with 6 fixed slots and field texts -1, 2, -1, 1, "[-1,2] x
               // [-1,1]" lands at 6 and the capture entry moves to 7.
               insertItemAt("["+capturedXMinString[numCapturedSlots-1]+","+
                  capturedXMaxString[numCapturedSlots-1]+"] x ["+
                  capturedYMinString[numCapturedSlots-1]+","+
                  capturedYMaxString[numCapturedSlots-1]+"]",getSelectedIndex());
               // Selects the new entry, which putDomainRangeVals then maps to the slot just
               // filled.
               setSelectedIndex(numFixedSlots+numCapturedSlots-1);
               putDomainRangeVals();
            }
            else
            {
               // Appended after the remove entry at index numFixedSlots+numCapturedSlots+2, where
               // the next itemClicked call removes it.
               addItem("Error in domain/range");
               setSelectedIndex(numFixedSlots+numCapturedSlots+2);        
            }         
         }
      }
      else if (getSelectedIndex()==numFixedSlots+numCapturedSlots+1)
      {
         // With nothing to remove, the view falls back to item 1, the second fixed entry.
         if (numCapturedSlots==0)
         {
            setSelectedIndex(1);
            putDomainRangeVals();
         }
         else
         {
            // Removes the newest capture, then selects the entry before it: with 6 fixed slots and
            // one capture, index 6 goes and index 5, the last fixed entry, is selected and
            // applied.
            removeItemAt(numFixedSlots+numCapturedSlots-1);
            numCapturedSlots--;
            setSelectedIndex(numFixedSlots+numCapturedSlots-1);
            putDomainRangeVals();
         }
      }
      else if (getSelectedIndex()<numFixedSlots+numCapturedSlots)
         putDomainRangeVals();   
   }   
}
