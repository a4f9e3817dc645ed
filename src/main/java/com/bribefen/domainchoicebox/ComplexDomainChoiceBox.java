/*
 * Supplies a domain list of six fixed centred squares, from [-0.1,0.1] x [-0.1,0.1] up to [-50,50]
 * x [-50,50], followed by the capture and remove entries handled in DomainChoiceBox.
 * putDomainRangeVals maps the selected index either to one of those fixed bounds or, past them, to
 * a captured view. It then passes the bounds through updateRegisteredObjects to whatever grapher,
 * array and fields were registered.
 */
package com.bribefen.domainchoicebox;

public class ComplexDomainChoiceBox extends DomainChoiceBox
{
   public ComplexDomainChoiceBox()
   {
      super();
      // Must match the number of fixed addItem calls below, because the base class places the
      // capture entry at index numFixedSlots+numCapturedSlots; here that is 6 at first, with the
      // remove entry at 7.
      numFixedSlots = 6;
      addItem("[-0.1,0.1] x [-0.1,0.1]");
      addItem("[-1,1] x [-1,1]");
      addItem("[-2,2] x [-2,2]");
      addItem("[-3,3] x [-3,3]");
      addItem("[-10,10] x [-10,10]");
      addItem("[-50,50] x [-50,50]");
      addItem(capturedLabel);
      addItem(removeLabel);
      // Only selects [-1,1] x [-1,1]; registered objects receive its bounds when
      // putDomainRangeVals is later called.
      setSelectedIndex(1);
   }
   
   public void putDomainRangeVals()
   {
      double xMin=0.0,xMax=0.0,yMin=0.0,yMax=0.0;
      String xMinString="",xMaxString="",yMinString="",yMaxString="";
      // Indices at or beyond this bound are the capture, remove or error entries, which carry no
      // bounds, so nothing is pushed for them.
      if (getSelectedIndex()<numFixedSlots+numCapturedSlots)
         {
            if (getSelectedIndex()==0)
            {
               // Each branch sets a double together with its literal text, so a registered field
               // shows "-0.1" exactly as listed while its numeric value is -0.1.
               xMin=-0.1;
               xMinString="-0.1";
               xMax=0.1;
               xMaxString="0.1";
               yMin=-0.1;
               yMinString="-0.1";
               yMax=0.1;
               yMaxString="0.1";
            }
            else if (getSelectedIndex()==1)
            {
               xMin=-1.0;
               xMinString="-1";
               xMax=1.0;
               xMaxString="1";
               yMin=-1.0;
               yMinString="-1";
               yMax=1.0;
               yMaxString="1";
            }
            else if (getSelectedIndex()==2)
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
            else if (getSelectedIndex()==3)
            {
               xMin=-3.0;
               xMinString="-3";
               xMax=3.0;
               xMaxString="3";
               yMin=-3.0;
               yMinString="-3";
               yMax=3.0;
               yMaxString="3";
            }
            else if (getSelectedIndex()==4)
            {
               xMin=-10.0;
               xMinString="-10";
               xMax=10.0;
               xMaxString="10";
               yMin=-10.0;
               yMinString="-10";
               yMax=10.0;
               yMaxString="10";
            }
            else if (getSelectedIndex()==5)
            {
               xMin=-50.0;
               xMinString="-50";
               xMax=50.0;
               xMaxString="50";
               yMin=-50.0;
               yMinString="-50";
               yMax=50.0;
               yMaxString="50";
            }
            else
            {
               // Captured entries follow the fixed ones, so the index minus numFixedSlots is the
               // captured slot; with one capture, index 6 reads slot 0.
               xMin=capturedXMin[getSelectedIndex()-numFixedSlots];
               xMinString=capturedXMinString[getSelectedIndex()-numFixedSlots];
               xMax=capturedXMax[getSelectedIndex()-numFixedSlots];
               xMaxString=capturedXMaxString[getSelectedIndex()-numFixedSlots];
               yMin=capturedYMin[getSelectedIndex()-numFixedSlots];
               yMinString=capturedYMinString[getSelectedIndex()-numFixedSlots];
               yMax=capturedYMax[getSelectedIndex()-numFixedSlots];
               yMaxString=capturedYMaxString[getSelectedIndex()-numFixedSlots];
            }
            updateRegisteredObjects(xMin,xMax,yMin,yMax,xMinString,xMaxString,
               yMinString,yMaxString);
         }   
   }
}
