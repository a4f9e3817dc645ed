/*
 * Supplies a domain list of eleven fixed rectangles, such as [-2.1,0.7] x [-1.4,1.4] and several
 * centred squares, ahead of the capture and remove entries handled in DomainChoiceBox. The
 * constructor fills the items and sets numFixedSlots. putDomainRangeVals turns the selected index
 * into four bounds plus their display strings, taken from the fixed table or from the captured
 * arrays, and hands them to updateRegisteredObjects.
 */
package com.bribefen.domainchoicebox;

/** Presents user with a selection of domains to view their fractal functions. */
public class FractalDomainChoiceBox extends DomainChoiceBox
{
   public FractalDomainChoiceBox()
   {
      super();
      // Equals the eleven fixed addItem calls that follow; with it, the capture entry sits at
      // index 11 and the remove entry at 12 until a view is captured.
      numFixedSlots=11;
      addItem("[-2.1,0.7] x [-1.4,1.4]");
      addItem("[0,1] x [0,1]");
      addItem("[0,4] x [-2,2]");
      addItem("[0.3,3.3] x [-1.5,1.5]");
      addItem("[-0.5,0.5] x [-0.5,0.5]");
      addItem("[-1.2,1.2] x [-1.2,1.2]");
      addItem("[-1.5,1.5] x [-1.5,1.5]");
      addItem("[-2,2] x [-2,2]");
      addItem("[-3.2,3.2] x [-3.2,3.2]");
      addItem("[-4,4] x [-4,4]");
      addItem("[-4.5,4.5] x [-4.5,4.5]");
      // Labels are read from the inherited fields at this moment, so changing capturedLabel or
      // removeLabel afterwards does not rename these items.
      addItem(capturedLabel);
      addItem(removeLabel);
      // Selects [0,1] x [0,1] without applying it; the registered grapher and fields keep their
      // values until putDomainRangeVals runs.
      setSelectedIndex(1);
   }
   
   public void putDomainRangeVals()
   {
      double xMin=0.0,xMax=0.0,yMin=0.0,yMax=0.0;
      String xMinString="",xMaxString="",yMinString="",yMaxString="";
      // Only fixed and captured entries carry bounds; the capture, remove and error entries fall
      // outside this test and push nothing.
      if (getSelectedIndex()<numFixedSlots+numCapturedSlots)
         {
            if (getSelectedIndex()==0)
            {
               xMin=-2.1;
               xMinString="-2.1";
               xMax=0.7;
               xMaxString="0.7";
               yMin=-1.4;
               yMinString="-1.4";
               yMax=1.4;
               yMaxString="1.4";
            }
            else if (getSelectedIndex()==1)
            {
               // Each branch sets a double together with its literal text, so a field shows "0" as
               // listed while its numeric value is 0.0.
               xMin=0.0;
               xMinString="0";
               xMax=1.0;
               xMaxString="1";
               yMin=0.0;
               yMinString="0";
               yMax=1.0;
               yMaxString="1";
            }
            else if (getSelectedIndex()==2)
            {
               xMin=0.0;
               xMinString="0";
               xMax=4.0;
               xMaxString="4";
               yMin=-2.0;
               yMinString="-2";
               yMax=2.0;
               yMaxString="2";
            }
            else if (getSelectedIndex()==3)
            {
               xMin=0.3;
               xMinString="0.3";
               xMax=3.3;
               xMaxString="3.3";
               yMin=-1.5;
               yMinString="-1.5";
               yMax=1.5;
               yMaxString="1.5";
            }
            else if (getSelectedIndex()==4)
            {
               xMin=-0.5;
               xMinString="-0.5";
               xMax=0.5;
               xMaxString="0.5";
               yMin=-0.5;
               yMinString="-0.5";
               yMax=0.5;
               yMaxString="0.5";
            }
            else if (getSelectedIndex()==5)
            {
               xMin=-1.2;
               xMinString="-1.2";
               xMax=1.2;
               xMaxString="1.2";
               yMin=-1.2;
               yMinString="-1.2";
               yMax=1.2;
               yMaxString="1.2";
            }
            else if (getSelectedIndex()==6)
            {
               xMin=-1.5;
               xMinString="-1.5";
               xMax=1.5;
               xMaxString="1.5";
               yMin=-1.5;
               yMinString="-1.5";
               yMax=1.5;
               yMaxString="1.5";
            }
            else if (getSelectedIndex()==7)
            {
               xMin=-2.0;
               xMinString="-2";
               xMax=2.0;
               xMaxString="2";
               yMin=-2.0;
               yMinString="-2";
               yMax=2.0;
               yMaxString="2";
            }
            else if (getSelectedIndex()==8)
            {
               xMin=-3.2;
               xMinString="-3.2";
               xMax=3.2;
               xMaxString="3.2";
               yMin=-3.2;
               yMinString="-3.2";
               yMax=3.2;
               yMaxString="3.2";
            }
            else if (getSelectedIndex()==9)
            {
               xMin=-4.0;
               xMinString="-4";
               xMax=4.0;
               xMaxString="4";
               yMin=-4.0;
               yMinString="-4";
               yMax=4.0;
               yMaxString="4";
            }
            else if (getSelectedIndex()==10)
            {
               xMin=-4.5;
               xMinString="-4.5";
               xMax=4.5;
               xMaxString="4.5";
               yMin=-4.5;
               yMinString="-4.5";
               yMax=4.5;
               yMaxString="4.5";
            }
            else
            {
               // Captured views are stored from slot 0 in the order captured, so with two
               // captures, index 12 reads slot 1.
               xMin=capturedXMin[getSelectedIndex()-numFixedSlots];
               xMinString=capturedXMinString[getSelectedIndex()-numFixedSlots];
               xMax=capturedXMax[getSelectedIndex()-numFixedSlots];
               xMaxString=capturedXMaxString[getSelectedIndex()-numFixedSlots];
               yMin=capturedYMin[getSelectedIndex()-numFixedSlots];
               yMinString=capturedYMinString[getSelectedIndex()-numFixedSlots];
               yMax=capturedYMax[getSelectedIndex()-numFixedSlots];
               yMaxString=capturedYMaxString[getSelectedIndex()-numFixedSlots];
            }
            // Reached after whichever branch above ran, so the grapher, range array and fields
            // receive all four bounds together.
            updateRegisteredObjects(xMin,xMax,yMin,yMax,xMinString,xMaxString,
               yMinString,yMaxString);
         }   
   }
}
