package com.bribefen.grapher2d;

import com.bribefen.convert.Convert;
import com.bribefen.functionfield.DoubleField;
import com.bribefen.myclasses.MachineEpsilon;
import com.bribefen.numberlabel.NumberLabel;
import com.bribefen.plotstuff2d.PlotStuff;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;

public abstract class Grapher2D extends javax.swing.JPanel {
    protected int xx1,xy1,xx2,xy2; // x-axis
    protected int vx1,vx2,vy1,vy2;  // vertical axis

    protected int hx1,hx2,hy1,hy2;  // horizontal axis

    // Tic length in pixels, tics are drawn above and below axes
    // lines (drawCrossed Axes), or on the right and left of the
    // horizontal and vertical lines (drawBoxedAxes).
    protected int ticLength = 2;

    // Location of origin in Pixels
    protected int originX = 0;
    protected int originY = 0;
    protected int oldOriginX = 0;
    protected int oldOriginY = 0;

    // Current cursor values
    private double currentX = 0;
    private double currentY = 0;

    protected int mousePressedXPixel = 0;
    protected int mousePressedYPixel = 0;

    // The x pixel at which the axes intersect.
    protected int axesIntersectXPix = 0;

    // The y pixel at which the axes intersect.
    protected int axesIntersectYPix;

    protected int xAxisLength = 0;
    protected int yAxisLength = 0;

    // xAxisLength and yAxisLength as doubles. Used for converting
    // pixel locations to their real values.
    protected double xAxisLengthDouble = 0;
    protected double yAxisLengthDouble = 0;

    // If there is an xaxis title, this is used to compute it's length
    // so that it can be properly placed on the screen.
    private  javax.swing.JLabel xAxisTitleLabel = new javax.swing.JLabel();

    // If there is a y-axis title, this is used to compute it's length
    // so that it can be properly placed on the screen.
    private javax.swing.JLabel yAxisTitleLabel = new javax.swing.JLabel();

    protected boolean plotZoomRectangle=false;

    /**
     * Height-to-width ratio of the axes, captured at the press of a zoom drag.
     */
    private double slope=0;
    protected BufferedImage bufferedImage=null;
    protected WritableRaster raster = null;
    protected Graphics2D gBI = null;

    protected boolean  needToRedrawAxes = false;
    protected boolean  grapherHasBeenResized = false;

    protected java.awt.image.Raster axesRaster=null;

    protected int alpha=255;
    protected int red=0;
    protected int blue=0;
    public final static int X_DIRECTION=0;
    public final static int Y_DIRECTION=1;
    public final static int BOTH_DIRECTIONS=2;
    /**
     * Tolerance used for tic snapping, zero-spacing checks and the symmetric-domain test.
     */
    protected double eps = MachineEpsilon.getEpsilon();
    protected Component zoomPanel=null;

    public Component getZoomPanel() {
        return zoomPanel;
    }

    public void setZoomPanel(Component zoomPanel) {
        this.zoomPanel = zoomPanel;
    }

    public int getAlpha() {
        return alpha;
    }

    protected int green=0;



    public Grapher2D() {
        super();
        setBackground(Color.white);
        this.setPreferredSize(new Dimension(100, 100));
        setSize(100, 100);
        this.setLayout(null);
        xAxisTitleLabel.setText(xAxisTitle);
        xAxisTitleLabel.setFont(xAxisTitleFont);
        yAxisTitleLabel.setText(yAxisTitle);
        yAxisTitleLabel.setFont(yAxisTitleFont);
        // usingBackgroundImage is still false here, so the abstract createBackgroundImage is not
        // reached during construction. setSize above gives the image a nonzero size.
        getNewBufferedImage();
        locateAxes();
        drawAxesAndLabels();
        // The overridden setSize above set grapherHasBeenResized, but the image was just built, so
        // the flags are cleared.
        needToRedrawAxes=false;
        grapherHasBeenResized=false;
    }

    /**
     * Applies pending resize and axis changes without plotting any traces.
     */
    public void init() {
        if(grapherHasBeenResized) {
            getNewBufferedImage();
            locateAxes();
            drawAxesAndLabels();
            grapherHasBeenResized=false;
        }

        if(needToRedrawAxes) {
            // Restores the bare background before the axes are drawn again. Otherwise old axes
            // would stay in the image after a pad or spacing change.
            raster.setDataElements(0,0,getSize().width,getSize().height,pixelColors);
            locateAxes();
            drawAxesAndLabels();
            needToRedrawAxes=false;
        }
    }
    /**
     * Draws the axes as a box around the plotting area,
     * with tics pointing inward on all four sides.
     */

    protected void drawBoxedAxes() {

        // Boxed style draws a frame around the plotting area with tics of length 2*ticLength
        // pointing inward on opposite sides. A lineWidth of 1 or more fills bars 2*lineWidth thick
        // centered on each line; otherwise one-pixel lines are drawn.
        int temp=0;
        double ticXMin=0,ticXMax=0,ticYMin=0,ticYMax=0;

        if(lineWidth>=1) {
            gBI.fillRect(hx1-lineWidth,vy1-lineWidth,2*lineWidth,yAxisLength+2*lineWidth);
            gBI.fillRect(hx2-lineWidth,vy1-lineWidth,2*lineWidth,yAxisLength+2*lineWidth);
            gBI.fillRect(hx1,vy2-lineWidth,xAxisLength,2*lineWidth);
            gBI.fillRect(hx1,vy1-lineWidth,xAxisLength,2*lineWidth);
        }
        else {
            gBI.drawLine(hx1,vy1,hx1,vy2);
            gBI.drawLine(hx2,vy1,hx2,vy2);
            gBI.drawLine(hx1,vy2,hx2,vy2);
            gBI.drawLine(hx1,vy1,hx2,vy1);
        }

        // Snaps to the nearest multiple of the spacing, then steps inward if that multiple falls
        // outside the domain by more than eps, so the first and last tics lie within the range.
        // Example: yMin -2.6, spacing 1 rounds to -3, which is below, so ticYMin becomes -2.
        ticYMin = Convert.toRoundedInt(yMin/yTicSpacing)*yTicSpacing;
        if(ticYMin < yMin && Math.abs(ticYMin-yMin) > eps) {
            ticYMin += yTicSpacing;
        }
        ticYMax = Convert.toRoundedInt(yMax/yTicSpacing)*yTicSpacing;
        if(ticYMax > yMax && Math.abs(ticYMax-yMax) > eps) {
            ticYMax -= yTicSpacing;
        }
        // The snapping above divides by the spacing before this test. A spacing below eps skips
        // the tic loop, so those values go unused. The loop draws round((max-min)/spacing) + 1
        // tics.
        if(Math.abs(yTicSpacing)>=eps) {
            if(lineWidth >= 1) {
                for(int i =0;i<=Convert.toRoundedInt((ticYMax-ticYMin)/yTicSpacing);i++) {
                    temp=getYPixel(ticYMin+i*yTicSpacing);
                    gBI.fillRect(hx1-lineWidth,temp-lineWidth,2*lineWidth+2*ticLength,2*lineWidth);
                    gBI.fillRect(hx2-lineWidth-2*ticLength,temp-lineWidth,2*lineWidth+2*ticLength,2*lineWidth);
                }
            }
            else {
                for(int i =0;i<=Convert.toRoundedInt((ticYMax-ticYMin)/yTicSpacing);i++) {
                    temp=getYPixel(ticYMin+i*yTicSpacing);
                    gBI.drawLine(hx1,temp,hx1+2*ticLength,temp);
                    gBI.drawLine(hx2-2*ticLength,temp,hx2,temp);
                }
            }
        }


        ticXMin = Convert.toRoundedInt(xMin/xTicSpacing)*xTicSpacing;
        if(ticXMin < xMin && Math.abs(ticXMin-xMin) > eps) {
            ticXMin += xTicSpacing;
        }
        ticXMax = Convert.toRoundedInt(xMax/xTicSpacing)*xTicSpacing;
        if(ticXMax > xMax && Math.abs(ticXMax-xMax) > eps) {
            ticXMax -= xTicSpacing;
        }
        if(Math.abs(xTicSpacing)>=eps) {
            if(lineWidth >= 1) {
                for(int i =0;i<=Convert.toRoundedInt((ticXMax-ticXMin)/xTicSpacing);i++) {
                    temp=getXPixel(ticXMin+i*xTicSpacing);
                    // x tics hang down from the top edge (vy1) and up from the bottom edge (vy2).
                    gBI.fillRect(temp-lineWidth,vy1-lineWidth,2*lineWidth,2*lineWidth+2*ticLength);
                    gBI.fillRect(temp-lineWidth,vy2-2*ticLength-lineWidth,2*lineWidth,2*lineWidth+2*ticLength);
                }
            }
            else {
                for(int i =0;i<=Convert.toRoundedInt((ticXMax-ticXMin)/xTicSpacing);i++) {
                    temp=getXPixel(ticXMin+i*xTicSpacing);
                    gBI.drawLine(temp,vy1,temp,vy1+2*ticLength);
                    gBI.drawLine(temp,vy2,temp,vy2-2*ticLength);
                }
            }
        }
    }

    /**
     * Draw the axes as two orthogonal lines that intersect
     * at the axes intersection point, with tics along the
     * x-axis and the y-axis.
     */

    protected void drawCrossedAxes() {

        // Crossed style draws the two axes through the intersection pixels from locateAxes. Tics
        // extend ticLength on each side of the axis.
        int temp=0;
        double ticXMin = 0,ticXMax = 0,ticYMin = 0,ticYMax = 0;

        if(lineWidth>=1) {
            gBI.fillRect(vx1-lineWidth,vy1,2*lineWidth,yAxisLength);
        }
        else {
            gBI.drawLine(vx1,vy1,vx2,vy2);
        }
        ticYMin = Convert.toRoundedInt(yMin/yTicSpacing)*yTicSpacing;
        if(ticYMin < yMin && Math.abs(ticYMin-yMin) > eps) {
            ticYMin += yTicSpacing;
        }
        ticYMax = Convert.toRoundedInt(yMax/yTicSpacing)*yTicSpacing;
        if(ticYMax > yMax && Math.abs(ticYMax-yMax) >eps) {
            ticYMax -= yTicSpacing;
        }
        if(Math.abs(yTicSpacing)>=eps) {
            if(lineWidth>=1) {
                for(int i =0;i<=Convert.toRoundedInt((ticYMax-ticYMin)/yTicSpacing);i++) {
                    gBI.fillRect(axesIntersectXPix-lineWidth-ticLength,getYPixel(ticYMin+i*yTicSpacing)-lineWidth,2*lineWidth+2*ticLength,2*lineWidth);
                }
            }
            else {
                for(int i =0;i<=Convert.toRoundedInt((ticYMax-ticYMin)/yTicSpacing);i++) {
                    temp=getYPixel(ticYMin+i*yTicSpacing);
                    gBI.drawLine(axesIntersectXPix-ticLength,temp,axesIntersectXPix+ticLength,temp);

                }
            }
        }


        ticXMin = Convert.toRoundedInt(xMin/xTicSpacing)*xTicSpacing;
        if(ticXMin < xMin && Math.abs(ticXMin-xMin) > eps) {
            ticXMin += xTicSpacing;
        }
        ticXMax = Convert.toRoundedInt(xMax/xTicSpacing)*xTicSpacing;
        if(ticXMax > xMax && Math.abs(ticXMax-xMax) > eps) {
            ticXMax -= xTicSpacing;
        }
        if(lineWidth>=1) {
            gBI.fillRect(hx1,hy1-lineWidth,xAxisLength,2*lineWidth);
        }
        else {
            gBI.drawLine(hx1,hy1,hx2,hy2);
        }
        if(Math.abs(xTicSpacing)>=eps) {
            if(lineWidth>=1) {
                for(int i =0;i<=Convert.toRoundedInt((ticXMax-ticXMin)/xTicSpacing);i++) {
                    gBI.fillRect(getXPixel(ticXMin+i*xTicSpacing)-lineWidth,axesIntersectYPix-ticLength-lineWidth,2*lineWidth,2*lineWidth+2*ticLength);
                }
            }
            else {
                for(int i =0;i<=Convert.toRoundedInt((ticXMax-ticXMin)/xTicSpacing);i++) {
                    temp=getXPixel(ticXMin+i*xTicSpacing);
                    gBI.drawLine(temp,axesIntersectYPix-ticLength,temp,axesIntersectYPix+ticLength);
                }
            }
        }
    }

    /**
     * A spacing below eps suppresses the grid lines in that direction. The tic bounds are then set
     * to the domain only so they hold finite values. Lines run across the whole domain, not just
     * between the outermost tics.
     */
    protected void drawGrid() {

        int temp=0, start=0,end=0;
        double ticXMin = 0,ticXMax = 0,ticYMin = 0,ticYMax =0;

        if(Math.abs(yGridSpacing)>=eps) {
            ticYMin = Convert.toRoundedInt(yMin/yGridSpacing)*yGridSpacing;
            if(ticYMin < yMin  && Math.abs(ticYMin-yMin) > eps) {
                ticYMin += yGridSpacing;
            }
            ticYMax = Convert.toRoundedInt(yMax/yGridSpacing)*yGridSpacing;
            if(ticYMax > yMax  && Math.abs(ticYMax-yMax) > eps) {
                ticYMax -= yGridSpacing;
            }
        }
        else {
            ticYMin = yMin;
            ticYMax = yMax;
        }

        if(Math.abs(xGridSpacing)>=eps) {
            ticXMin = Convert.toRoundedInt(xMin/xGridSpacing)*xGridSpacing;
            if(ticXMin < xMin  && Math.abs(ticXMin-xMin) > eps) {
                ticXMin += xGridSpacing;
            }
            ticXMax = Convert.toRoundedInt(xMax/xGridSpacing)*xGridSpacing;
            if(ticXMax > xMax  && Math.abs(ticXMax-xMax) > eps) {
                ticXMax -= xGridSpacing;
            }
        }
        else {
            ticXMin = xMin;
            ticXMax = xMax;
        }

        if(lineWidth>=1) {
            // start is the bottom pixel (yMin) and end the top pixel (yMax), so the filled height
            // is start - end plus the line thickness.
            start=getYPixel(yMin);
            end=getYPixel(yMax);
            if(Math.abs(xGridSpacing)>=eps) {
                for(int i =0;i<=Convert.toRoundedInt((ticXMax-ticXMin)/xGridSpacing);i++) {
                    temp=getXPixel(ticXMin+i*xGridSpacing);
                    gBI.fillRect(temp-lineWidth,end-lineWidth,2*lineWidth,start-end+2*lineWidth);
                }
            }
            start=getXPixel(xMin);
            end=getXPixel(xMax);
            if(Math.abs(yGridSpacing)>=eps) {
                for(int i =0;i<=Convert.toRoundedInt((ticYMax-ticYMin)/yGridSpacing);i++) {
                    temp=getYPixel(ticYMin+i*yGridSpacing);
                    gBI.fillRect(start-lineWidth,temp-lineWidth,end-start+2*lineWidth,2*lineWidth);
                }
            }
        }
        else {
            start=getYPixel(yMin);
            end =getYPixel(yMax);
            if(Math.abs(xGridSpacing)>=eps) {
                for(int i =0;i<=Convert.toRoundedInt((ticXMax-ticXMin)/xGridSpacing);i++) {
                    temp=getXPixel(ticXMin+i*xGridSpacing);
                    gBI.drawLine(temp,start,temp,end);
                }
            }
            start=getXPixel(xMin);
            end=getXPixel(xMax);
            if(Math.abs(yGridSpacing)>=eps) {
                for(int i =0; i<=Convert.toRoundedInt((ticYMax-ticYMin)/yGridSpacing);i++) {
                    temp=getYPixel(ticYMin+i*yGridSpacing);
                    gBI.drawLine(start,temp,end,temp);
                }
            }
        }

    }

    /**
     * Packs the panel background into an ARGB int with the current alpha. Example: alpha 255 on
     * white gives 0xFFFFFFFF. pixelColors must already be sized for the current width and height.
     */
    public void reColorBackground() {

        int i=0,j=0;
        int height = getSize().height;
        int width = getSize().width;
        int color=0;

        red=getBackground().getRed();
        green=getBackground().getGreen();
        blue=getBackground().getBlue();
        color=(((alpha<<24)|(red<<16))|(green<<8)|blue);


        // With a background image, only the pad margins are painted and the interior is left
        // alone. Top and bottom strips span the full width; the side strips cover only the rows
        // between them, so corners are written once.
        if(usingBackgroundImage) {

            if(topPad>0 || bottomPad >0) {
                for(i=0;i<width;i++) {
                    for(j=0;j<topPad;j++) {
                        pixelColors[i+j*width]=color;
                    }

                    for(j=height-bottomPad;j<height;j++) {
                        pixelColors[i+j*width]=color;
                    }
                }
            }
            if(leftPad>0 || rightPad>0) {
                for(j=topPad;j<height-bottomPad;j++) {
                    for(i=0;i<leftPad;i++) {
                        pixelColors[i+j*width]=color;
                    }
                    for(i=width-rightPad;i<width;i++) {
                        pixelColors[i+j*width]=color;
                    }
                }
            }
        }
        else {
            for(int k =0;k<=(getWidth()*getHeight()-1);k++) {
                pixelColors[k]=color;
            }
        }
        
    }
    /**
     * Allocates a new image, graphics context and ARGB background array matching the current size.
     * pixelColors is row-major, width*height entries long. A zero width or height makes the
     * BufferedImage constructor throw.
     */
    private void getNewBufferedImage() {
        bufferedImage=new BufferedImage(getWidth(),getHeight(),BufferedImage.TYPE_INT_ARGB);
        gBI= (Graphics2D)bufferedImage.getGraphics();
        raster=bufferedImage.getRaster();
        pixelColors=new int[getWidth()*getHeight()];
        if(usingBackgroundImage) {
            createBackgroundImage();
        }
        else {
            reColorBackground();
        }
        // Copies the background into the image. The raster is written only from pixelColors, so
        // pixelColors must hold at least width*height entries.
        raster.setDataElements(0,0,getSize().width,getSize().height,pixelColors);
    }

    protected abstract void plotData(PlotStuff trace,Graphics2D gBI2);   // Defined in subclasses.

    protected abstract void createBackgroundImage();

    /**
     * Draws straight onto the screen, not into bufferedImage, so the next paintComponent covers
     * these strokes. lastX and lastY must be set before the first segment. Each call draws a line
     * from the previous cursor point to the new one.
     */
    public void sketchData(double cursorX,double cursorY) {
        Graphics g= this.getGraphics();
        Graphics2D g2d=(Graphics2D) g;

        g2d.setStroke(new BasicStroke(sketchTrace.getPlotSize()));   // Change size of lines drawn for sketch trace
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setColor(sketchTrace.getPlotColor());                 // Use respective trace Color for current record.
        g2d.drawLine(getXPixel(lastX),getYPixel(lastY),getXPixel(cursorX),getYPixel(cursorY));
        lastX = cursorX;
        lastY = cursorY;
        g.dispose();
    }

    
    /**
     * Whatever to do when the mouse is initially pressed.
     */
    public void mousePressed(MouseEvent evt) {
        // When panning, record the pressed pixel position and the
        // current origin. When zooming, the pressed point becomes the
        // center of the zoom rectangle.

        if(!usingMouseDragForZoom && !showZoomRectangle) {
            // Pan mode: remember where the drag started and where the origin was, so every drag
            // event is measured from the same base.
            mousePressedXPixel = evt.getX();
            mousePressedYPixel = evt.getY();
            oldOriginX = originX;
            oldOriginY = originY;
        }
        else {
            // Zoom mode: oldOriginX/Y hold the press point (the zoom rectangle's center), not an
            // origin. slope is the axes' height-to-width ratio, used to keep that shape.
            oldOriginX = evt.getX();
            oldOriginY = evt.getY();
            slope = Convert.toDouble(yAxisLength)/Convert.toDouble(xAxisLength);
        }
    }


    /**
     * Whatever to do when the mouse is dragged.
     */
    public void mouseDragged(MouseEvent evt) {
        // Pixel difference added to the current origin pixel position
        // in order to move the origin.

        if(!usingMouseDragForZoom && !showZoomRectangle) {
            // Panning works by moving the origin by the drag distance since the press.
            // setOriginX/Y rewrite the domain, registered fields are refreshed, and locateAxes
            // recomputes the intersection pixels from the new domain.
            setOriginX((oldOriginX+(evt.getX()-mousePressedXPixel)));
            setOriginY((oldOriginY+(evt.getY()-mousePressedYPixel)));
            updateRegisteredObjects();
            locateAxes();
            if(numberLabel!=null)numberLabel.setCursorLocation(getXVal(evt.getX()),getYVal(evt.getY()));
        }
        else {
            plotZoomRectangle=true;
            findCornersofZoomRect(evt);
        }

    } // end mouseDragged


    /**
     * The corners of the zoom rectangle are determined from the current
     * mouse position and the initial press point, which is the rectangle's
     * center. The rectangle keeps the aspect ratio of the axes.
     */
    protected void findCornersofZoomRect(MouseEvent evt) {
        // The press point is the rectangle's center, and the two diagonals through it with
        // gradients +slope and -slope split the panel into four wedges. The cursor's wedge decides
        // whether its x or its y sets the size; the other coordinate comes from the diagonal, so
        // the rectangle keeps the axes' aspect ratio. The stored corner is always mirrored to the
        // top-left of the center. Example: slope 1, press at (300,300), cursor at (350,320) falls
        // in the right wedge. The corner becomes (250,250), with width and height 100.
        if(evt.getY() > Convert.toRoundedInt(slope*(evt.getX()-oldOriginX))+oldOriginY) {
            if(evt.getY()> Convert.toRoundedInt(-slope*(evt.getX()-oldOriginX))+oldOriginY) {
                zoomRectY = 2*oldOriginY-evt.getY();
                zoomRectX = Convert.toRoundedInt((zoomRectY-oldOriginY)/slope)+oldOriginX;
            }
            else {
                zoomRectX=evt.getX();
                zoomRectY= Convert.toRoundedInt(slope*(zoomRectX-oldOriginX))+oldOriginY;
            }
        }
        else {
            if(evt.getY()>Convert.toRoundedInt(-slope*(evt.getX()-oldOriginX))+oldOriginY) {
                zoomRectX=2*oldOriginX-evt.getX();
                zoomRectY= Convert.toRoundedInt(slope*(zoomRectX-oldOriginX))+oldOriginY;
            }
            else {
                zoomRectY=evt.getY();
                zoomRectX= Convert.toRoundedInt((zoomRectY-oldOriginY)/slope)+oldOriginX;
            }
        }
        // Width and height are twice the distance from the top-left corner to the center. They
        // come out negative only if the corner lands right of or below the center.
        zoomRectHeight=2*(oldOriginY-zoomRectY);
        zoomRectWidth =2*(oldOriginX-zoomRectX);
    }

    public void mouseEntered(MouseEvent evt) {
        if(numberLabel != null) numberLabel.setCursorLocation(getXVal(evt.getX()),getYVal(evt.getY()));
    }

    public void mouseExited(MouseEvent evt) {
        if(numberLabel != null) numberLabel.setText("");
    }

    public void mouseMoved(MouseEvent evt) {   // Display cursor location
        if(numberLabel != null) numberLabel.setCursorLocation(getXVal(evt.getX()),getYVal(evt.getY()));
    }

    public boolean mouseReleased(MouseEvent evt) {

        boolean didZoom=true;
        double tempXMin=0,tempXMax=0,tempYMin=0,tempYMax=0;
        if(usingMouseDragForZoom || showZoomRectangle) {
            findCornersofZoomRect(evt);
            // With only showZoomRectangle set, the rectangle is tracked and drawn but the domain
            // is not changed.
            if(usingMouseDragForZoom) {    // Redraw axes with new domain and range.
                // Drags no wider than minZoomPixels leave the domain untouched and report false.
                // In every other case, including panning, true is returned. The top edge of the
                // rectangle becomes yMax and the bottom edge yMin.
                if(zoomRectWidth>minZoomPixels) {
                    tempXMin=getXVal(zoomRectX);
                    tempXMax=getXVal(zoomRectX+zoomRectWidth);
                    tempYMax=getYVal(zoomRectY);
                    tempYMin=getYVal(zoomRectY+zoomRectHeight);
                    // All four values are converted before any is assigned, because getXVal and
                    // getYVal read the current domain.
                    xMin=tempXMin;
                    xMax=tempXMax;
                    yMin=tempYMin;
                    yMax=tempYMax;
                    updateRegisteredObjects();
                    locateAxes();
                }
                else {
                    didZoom = false;
                }
            }
            plotZoomRectangle=false;
        }
        return didZoom;
        
    }
    // end mouseReleased

    /**
     * Whatever there is to plot must be redrawn on the axes.
     */
    public void plotData() {
        // A pending resize rebuilds the image, and pending axis changes restore the background,
        // before the normal redraw below.
        if(grapherHasBeenResized) {
            getNewBufferedImage();
            locateAxes();
            drawAxesAndLabels();
            grapherHasBeenResized=false;
        }
        if(needToRedrawAxes) {
            raster.setDataElements(0,0,getSize().width,getSize().height,pixelColors);
            locateAxes();
            drawAxesAndLabels();
            needToRedrawAxes=false;
        }
        
        // pixelColors holds only the background, so copying it in here wipes earlier axes and
        // traces. Everything is redrawn on top each time.
        raster.setDataElements(0,0,getSize().width,getSize().height,pixelColors);
        // Reapplied on each plot because a resize replaces gBI with a fresh Graphics2D.
        if(antiAliasing)gBI.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        drawAxesAndLabels();

        // While numTraces is 1 and trace is set, the single trace is drawn even if a traces array
        // has also been given.
        if(numTraces ==1 && trace!=null) {
            gBI.setColor(trace.getPlotColor());
            plotData(trace,gBI);
        }
        else if(traces !=null) {
            // Traces are drawn in list order, so later ones paint over earlier ones. numTraces
            // must not exceed the length of traces or orderTraces.
            if(usingOrderTraces) {
                for(int i=0;i<=(numTraces-1);i++) {
                    gBI.setColor(traces[orderTraces[i]].getPlotColor());
                    plotData(traces[orderTraces[i]],gBI);
                }
            }
            else {
                for(int i=0;i<=(numTraces-1);i++) {
                    gBI.setColor(traces[i].getPlotColor());
                    plotData(traces[i],gBI);
                }
            }
        }

        // Drawn last so it stays visible above the traces.
        if(plotZoomRectangle) {
            gBI.setColor(zoomRectangleColor);
            gBI.drawRect(zoomRectX,zoomRectY,zoomRectWidth,zoomRectHeight);
        }

        repaint();


        
    }

    /**
     * Plot several traces at once in the given order, each in its own color.
     */
    public void plotData(int[] orderTraces, PlotStuff[] allData) {
        // orderTraces lists indices into allData in drawing order.
        this.orderTraces=orderTraces;
        traces=allData;
        usingOrderTraces = true;
        plotData();
    }


    /**
     * Plot several traces at once, each in its own color.
     */
    public void plotData(PlotStuff[] traces) {
        // numTraces is not taken from the array length; it must already be set through
        // setNumTraces.
        this.usingOrderTraces=false;
        this.traces=traces;
        plotData();
    }

    /*
     * Plot a single trace using the color of this trace
     *
     */
    public void plotData(PlotStuff trace ) {
        // Also sets numTraces to 1, which later multi-trace calls rely on being reset.
        this.usingOrderTraces=false;
        this.trace = trace;
        this.numTraces=1;
        plotData();
    }



    /**
     * The resize overrides only set a flag. The image is rebuilt on the next init or plotData
     * call.
     */
    public void setSize(int width,int height) {
        super.setSize(width, height);
        grapherHasBeenResized=true;
    }

    public void setSize(Dimension d) {
        super.setSize(d);
        grapherHasBeenResized=true;
    }

    public void setBounds(int x,int y,int width,int height){
        super.setBounds(x,y,width,height);
        grapherHasBeenResized=true;
    }

    public void setBounds(Rectangle r) {
        super.setBounds(r);
        grapherHasBeenResized=true;
    }


    public void setBackground(Color bg) {
        super.setBackground(bg);               
    }

    /**
     * Draws the buffered image onto the component.
     */

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(bufferedImage,0,0,this);

    }

    /**
     * Draws the axes, grid, or both, according to the current axes style.
     */

    public void drawAxes() {
        // A zero-width stroke gives the thinnest line the device can draw. Grids are drawn before
        // axes so the axes stay on top. An unknown style draws nothing.
        gBI.setColor(axesColor);
        gBI.setStroke(new BasicStroke(0,java.awt.BasicStroke.CAP_BUTT,java.awt.BasicStroke.JOIN_BEVEL));
        switch(getAxesStyle()) {
            case NONE:
                break;
            case CROSSED_AXES:
                drawCrossedAxes();
                break;
            case BOXED_AXES:
                drawBoxedAxes();
                break;
            case GRID:
                gBI.setColor(gridColor);
                drawGrid();
                break;
            case GRID_AND_CROSSED_AXES:
                gBI.setColor(gridColor);
                drawGrid();
                gBI.setColor(axesColor);
                drawCrossedAxes();
                break;
            case GRID_AND_BOXED_AXES:
                gBI.setColor(gridColor);
                drawGrid();
                gBI.setColor(axesColor);
                drawBoxedAxes();
                break;
            case GRID_AND_CROSSED_AND_BOXED_AXES:
                gBI.setColor(gridColor);
                drawGrid();
                gBI.setColor(axesColor);
                drawBoxedAxes();
                drawCrossedAxes();
                break;
        }


    }// end drawAxes

    /**
     * Titles are skipped for NONE, so drawLabels is never reached with that style from here.
     */
    public void drawAxesAndLabels() {
        drawAxes();
        if(getAxesStyle() != NONE) drawLabels();
    }

    /**
     * Draws the axis titles.
     */

    public void drawLabels() {
        // Every known style draws both titles. Widths come from the hidden JLabels so
        // right-aligned titles sit 3 pixels from the panel edge. drawString positions are
        // baselines, so a font-size offset is needed to keep text below the top edge.
        switch(getAxesStyle()) {
            case NONE:
            case CROSSED_AXES:
            case BOXED_AXES:
            case GRID:
            case GRID_AND_CROSSED_AXES:
            case GRID_AND_BOXED_AXES:
            case GRID_AND_CROSSED_AND_BOXED_AXES:

                gBI.setColor(xAxisTitleColor);
                gBI.setFont(xAxisTitleFont);
                switch(getXAxisTitleLocation()) {
                    case RIGHT:
                        // Adding half the font size roughly centers the text on the horizontal
                        // axis.
                        gBI.drawString(xAxisTitle,getWidth()-xAxisTitleLabel.getPreferredSize().width-3,axesIntersectYPix+
                                xAxisTitleFont.getSize()/2-1);
                        break;
                    case RIGHT_ABOVE:
                        gBI.drawString(xAxisTitle,getWidth()-xAxisTitleLabel.getPreferredSize().width-3,axesIntersectYPix-
                                ticLength);
                        break;
                    case RIGHT_BELOW:
                        gBI.drawString(xAxisTitle,getWidth()-xAxisTitleLabel.getPreferredSize().width-3,
                                axesIntersectYPix+xAxisTitleFont.getSize()+ticLength);
                        break;
                    case LEFT:
                        gBI.drawString(xAxisTitle,2,axesIntersectYPix+xAxisTitleFont.getSize()/2-1);
                        break;
                    case LEFT_ABOVE:
                        gBI.drawString(xAxisTitle,2,axesIntersectYPix-ticLength);
                        break;
                    case LEFT_BELOW:
                        gBI.drawString(xAxisTitle,2,axesIntersectYPix+xAxisTitleFont.getSize()+ticLength);
                        break;
                }

                gBI.setColor(yAxisTitleColor);
                gBI.setFont(yAxisTitleFont);
                switch(getYAxisTitleLocation()) {
                    case TOP:
                        gBI.drawString(yAxisTitle,(axesIntersectXPix-yAxisTitleLabel.getPreferredSize().width/2+1),
                                yAxisTitleFont.getSize());
                        break;
                    case TOP_RIGHT:
                        gBI.drawString(yAxisTitle,axesIntersectXPix+ticLength+1,
                                yAxisTitleFont.getSize());
                        break;
                    case TOP_LEFT:
                        gBI.drawString(yAxisTitle,axesIntersectXPix-Convert.toRoundedInt(yAxisTitleLabel.getPreferredSize().getWidth())-ticLength+1,
                                yAxisTitleFont.getSize());
                        break;
                    case BOTTOM:
                        gBI.drawString(yAxisTitle,axesIntersectXPix-
                                Convert.toRoundedInt(yAxisTitleLabel.getPreferredSize().getWidth()/2.)+1,
                                getHeight()-3);
                        break;
                    case BOTTOM_RIGHT:
                        gBI.drawString(yAxisTitle,axesIntersectXPix+ticLength+1,getHeight()-3);
                        break;
                    case BOTTOM_LEFT:
                        gBI.drawString(yAxisTitle,axesIntersectXPix-Convert.toRoundedInt(yAxisTitleLabel.getPreferredSize().getWidth())-ticLength+1,getHeight()-3);
                        break;
                }
                break;
        }

    }


    public int getAxesStyle() {
        return axesStyle;
    }

    public int getBottomPad() {
        return bottomPad;
    }

    public String getGraphTitle() {
        return graphTitle;
    }

    public int getGraphTitleLocation() {
        return graphTitleLocation;
    }

    public int getLeftPad() {
        return leftPad;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public int getNumTraces() {
        return numTraces;
    }


    public int getRightPad() {
        return rightPad;
    }

    public int getTopPad() {
        return topPad;
    }

    /**
     * Returns the x-axis title for the plot.
     */
    public String getXAxisTitle() {
        return xAxisTitle;
    }

    public Color getXAxisTitleColor() {
        return xAxisTitleColor;
    }

    public Font getXAxisTitleFont() {
        return xAxisTitleFont;
    }

    public int getXAxisTitleLocation() {
        return xAxisTitleLocation;
    }

    /**
     * Returns the current maximum value of the x-axis data domain.
     */
    public double getXMax() {
        return xMax;
    }

    /**
     * Returns the current minimum value of the x-axis data domain.
     */
    public double getXMin() {
        return xMin;
    }

    /**
     * Returns the pixel location associated with a given x-value.
     */
    public int getXPixel(double x) {
        // originX is the pixel of x = 0, and the whole domain width maps onto xAxisLength pixels.
        // Example: domain -3..3, length 576, originX 300 puts x = 1 at pixel 396. This is the
        // inverse of getXVal only while originX matches the value locateAxes computes.
        return Convert.toRoundedInt(originX + x/(xMax-xMin)*xAxisLength);
    }

    public Color getXTicLabelsColor() {
        return xTicLabelsColor;
    }

    public Font getXTicLabelsFont() {
        return xTicLabelsFont;
    }

    public int getXTicLabelsLocation() {
        return xTicLabelsLocation;
    }

    /**
     * Returns the x-value corresponding to a given pixel location.
     */
    public double getXVal(int xPixel) {
        // Measured from leftPad, which maps to xMin. Example: domain -3..3, length 576, pixel 396
        // gives 384/576*6 - 3 = 1.
        return  ((xPixel-leftPad)/(xAxisLengthDouble)*(xMax-xMin)+ xMin);
    }

    /*
     * Returns the y-axis title for the plot.
     */
    public String getYAxisTitle() {
        return yAxisTitle;
    }

    public Color getYAxisTitleColor() {
        return yAxisTitleColor;
    }

    public Font getYAxisTitleFont() {
        return yAxisTitleFont;
    }

    public int getYAxisTitleLocation() {
        return yAxisTitleLocation;
    }

    public double getYMax() {
        return yMax;
    }

    public double getYMin() {
        return yMin;
    }

    /**
     * Subtracted because screen y grows downward. Example: domain -3..3, length 576, originY 300
     * puts y = 1 at pixel 204.
     */
    public int getYPixel(double y) {
        return Convert.toRoundedInt(originY - y / (yMax-yMin)*yAxisLength);
    }

    public Color getYTicLabelsColor() {
        return yTicLabelsColor;
    }

    public Font getYTicLabelsFont() {
        return yTicLabelsFont;
    }

    public int getYTicLabelsLocation() {
        return yTicLabelsLocation;
    }

    /**
     * topPad maps to yMax, and larger pixels give smaller values.
     */
    public double getYVal(int yPixel) {
        return yMax -((yPixel - topPad)/(yAxisLengthDouble)*(yMax-yMin));
    }

    public int getOriginX() {
        return originX;
    }

    public int getOriginY() {
        return originY;
    }

    public int getXAxisLength() {
        return xAxisLength;
    }

    public int getYAxisLength() {
        return yAxisLength;
    }

    /**
     * Keeps the domain width and shifts the domain so that the pixel originX still represents 0.
     * Example: range 6, leftPad 12, length 576, origin moved to 350 gives xMin = 6*(12-350)/576 ≈
     * -3.521. xMax then moves by the same amount to about 2.479.
     */
    public void setOriginX(int originX) {
        double oldXMin = this.xMin;
        this.originX = originX;
        // The right-hand side reads the old xMin and xMax, so xMax must not be changed before this
        // line.
        this.xMin = (xMax-xMin) * (leftPad - originX)/xAxisLength;
        this.xMax = this.xMax + this.xMin - oldXMin;
    } // end setOriginX

    /**
     * Mirror of setOriginX for y: topPad maps to yMax, and yMin moves by the same amount yMax
     * moved.
     */
    public void setOriginY(int originY) {
        double oldYMax = this.yMax;
        this.originY = originY;
        this.yMax = (yMax-yMin)*(originY - topPad) /yAxisLength;
        this.yMin = this.yMin + this.yMax - oldYMax;
    }

    /**
     * Called by any method that might change the size of the plot,
     * e.g when plot is resized, as the maximum or minimum values
     * of the data domain are changed, or padding has been changed.
     * This will then reset pixel locations accordingly.
     */
    protected void locateAxes() {
        // Recomputes every derived pixel quantity from the pads, the component size and the
        // domain. Call it after any change to xMin, xMax, yMin, yMax, a pad or the size. Example:
        // a 600x600 panel with 12-pixel pads gives axis lengths of 576. The domain -3..3 then
        // gives originX = 12 + 288 = 300 and originY = 12 + 288 = 300.
        xAxisLength = this.getSize().width - this.leftPad - this.rightPad;
        xAxisLengthDouble = xAxisLength;
        yAxisLength = this.getSize().height - this.topPad - this.bottomPad;
        yAxisLengthDouble = yAxisLength;
        
        // For a domain symmetric about zero and an odd axis length, the origin is moved one pixel
        // left of the rounded position.
        if(java.lang.Math.abs((xMax+xMin)/2)< eps && xAxisLength%2==1) {
            originX = leftPad - Convert.toRoundedInt((xAxisLength  * this.xMin)/(this.xMax - this.xMin))-1;
        }
        else {
            originX = leftPad - Convert.toRoundedInt((xAxisLength  * this.xMin)/(this.xMax - this.xMin));
        }

        if(Math.abs((yMax+yMin)/2)< eps && yAxisLength%2==1) {
            originY= topPad + Convert.toRoundedInt((yAxisLength  * this.yMax)/(this.yMax - this.yMin))-1;
        }
        else {
            originY= topPad + Convert.toRoundedInt((yAxisLength  * this.yMax)/(this.yMax - this.yMin));
        }

        // If zero lies strictly inside the domain, the vertical axis sits at the origin. Otherwise
        // it is pinned to the left edge (all x >= 0) or the right edge (all x <= 0). One of the
        // three branches always applies.
        if(this.xMin < 0 && this.xMax>0) {
            axesIntersectXPix = this.originX;
        }
        else if(this.xMin >= 0) {
            axesIntersectXPix=this.leftPad;
        }
        else if(this.xMax <= 0) {
            axesIntersectXPix=this.leftPad+this.xAxisLength;
        }

        // Same rule for the horizontal axis, remembering that screen y grows downward: all y <= 0
        // pins it to the top, all y >= 0 to the bottom.
        if(this.yMin<0 && this.yMax>0) {
            this.axesIntersectYPix = this.originY;
        }
        else if(this.yMax<=0) {
            this.axesIntersectYPix = this.topPad;
        }
        else if(this.yMin>=0) {
            this.axesIntersectYPix = this.topPad+this.yAxisLength;
        }

        // v* is the vertical axis segment and h* the horizontal one. Both span the full plotting
        // area between the pads and cross at the axes intersection.
        vy1=topPad;
        vy2=topPad+yAxisLength;
        vx1=axesIntersectXPix;
        vx2=axesIntersectXPix;
        hx1=leftPad;
        hx2=leftPad+xAxisLength;
        hy1=axesIntersectYPix;
        hy2=axesIntersectYPix;
        
    }  // end locateAxes

    /**
     * Sets the graph display style
     */
    public void setAxesStyle(int axesStyle) {
         this.axesStyle=axesStyle;
    }

    /**
     * Sets the padding in pixels below the bottom edge of the axes.
     */
    public void setBottomPad(int bottomPad) {
        this.bottomPad=bottomPad;        
        // Pad changes only mark the axes for redrawing. locateAxes runs on the next init or
        // plotData call.
        needToRedrawAxes = true;
    }

    /**
     * Sets the graph title.
     */
    public void setGraphTitle(String graphTitle) {
        this.graphTitle=graphTitle;
    }

    /**
     * Sets the location of the graph title.
     */
    public void setGraphTitleLocation(int graphTitleLocation) {
        this.graphTitleLocation=graphTitleLocation;
    }

    /**
     * Sets the padding in pixels on the right of the axes.
     */
    public void setRightPad(int rightPad) {
        this.rightPad=rightPad;
        needToRedrawAxes = true;
    }

    /**
     * Sets the padding in pixels on the left of the axes.
     */
    public void setLeftPad(int leftPad) {
        this.leftPad = leftPad;
        needToRedrawAxes = true;
    }

    /**
     * Sets the linewidth in pixels for the axes lines.
     * Values below 1 draw thin lines.
     */
    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * Setup for plotting of a given number of traces.
     */
    public void setNumTraces(int numTraces) {
        this.numTraces=numTraces;
    }

    /**
     * Sets the padding in pixels above the top edge of the axes.
     */
    public void setTopPad(int topPad) {
        this.topPad = topPad;
        needToRedrawAxes = true;
    }

    /**
     * Sets the text for the x-axis title.
     */
    public void setXAxisTitle(String xAxisTitle) {
        this.xAxisTitle = xAxisTitle;
        xAxisTitleLabel.setText(xAxisTitle);
    }

    public void setXAxisTitleColor(Color xAxisTitleColor) {
        this.xAxisTitleColor=xAxisTitleColor;
    }

    public void setXAxisTitleFont(Font xAxisTitleFont) {
         this.xAxisTitleFont= xAxisTitleFont;
         xAxisTitleLabel.setFont(xAxisTitleFont);
    }

    public void setXAxisTitleLocation(int xAxisTitleLocation) {
        this.xAxisTitleLocation=xAxisTitleLocation;
    }

    /**
     * Sets the maximum x value for the data domain.
     */
    public void setXMax(double xMax) {
        this.xMax=xMax;
        locateAxes();
    }

    /**
     * Sets the minimum x value for the data domain.
     */
    public void setXMin(double xMin) {
        // Repositions the axes but does not redraw; plotData must be called to see the change.
        this.xMin=xMin;
        locateAxes();
    }

    public void setXTicLabelsColor(Color xTicLabelsColor) {
        this.xTicLabelsColor=xTicLabelsColor;
    }

    public void setXTicLabelsFont(Font xTicLabelsFont) {
        this.xTicLabelsFont=xTicLabelsFont;
    }

    public void setXTicLabelsLocation(int xTicLabelsLocation) {
        this.xTicLabelsLocation=xTicLabelsLocation;
    }

    /**
     * Sets the text for the y-axis title.
     */
    public void setYAxisTitle(String yAxisTitle) {
        this.yAxisTitle=yAxisTitle;
        yAxisTitleLabel.setText(yAxisTitle);
    }


    public void setYAxisTitleColor(Color yAxisTitleColor) {
        this.yAxisTitleColor=yAxisTitleColor;
    }

    public void setYAxisTitleFont(Font yAxisTitleFont) {
        this.yAxisTitleFont=yAxisTitleFont;
        yAxisTitleLabel.setFont(yAxisTitleFont);
    }

    public void setYAxisTitleLocation(int yAxisTitleLocation) {
        this.yAxisTitleLocation=yAxisTitleLocation;
    }


    public void setYMax(double yMax) {
        this.yMax=yMax;
        locateAxes();
    }

    /**
     * Sets the minimum y value for the data domain.
     */
    public void setYMin(double yMin) {
        this.yMin=yMin;
        locateAxes();
    }

    public void setYTicLabelsColor(Color yTicLabelsColor) {
        this.yTicLabelsColor=yTicLabelsColor;
    }

    public void setYTicLabelsFont(Font yTicLabelsFont) {
        this.yTicLabelsFont=yTicLabelsFont;
    }

    public void setYTicLabelsLocation(int yTicLabelsLocation) {
        this.yTicLabelsLocation = yTicLabelsLocation;
    }


    /**
     * Defines the type of drawn axes.
     */

    public final static int NONE=0;
    public final static int CROSSED_AXES=1;
    public final static int BOXED_AXES=2;

    public final static int GRID=3;
    public final static int GRID_AND_CROSSED_AXES=4;
    public final static int GRID_AND_BOXED_AXES=5;
    public final static int GRID_AND_CROSSED_AND_BOXED_AXES=6;

    // Location of x-axis title relative to x-axis
    public final static int RIGHT = 10;
    public final static int RIGHT_ABOVE = 11;
    public static final int RIGHT_BELOW = 12;
    public final static int LEFT = 13;
    public final static int LEFT_ABOVE = 14;
    public static final int LEFT_BELOW = 15;

    // Location of y-axis title relative to y-axis
    public final static int TOP = 20;
    public final static int TOP_RIGHT = 21;
    public final static int TOP_LEFT = 22;
    public static final int BOTTOM = 23;
    public static final int BOTTOM_RIGHT = 24;
    public final static int BOTTOM_LEFT = 25;

    // Location of Graph title relative to X - Y axes
    public final static int ABOVE = 30;
    public final static int BELOW = 31;
    public final static int INSIDE = 32;
    public final static int OUTSIDE = 33;

    // Width of axes lines in pixels; 0 draws thin lines
    protected int lineWidth = 0;
    protected double xMin = -3.0;
    protected double xMax = 3.0;
    protected double yMin = -3.0;
    protected double yMax = 3.0;

    protected int numTraces=0;

    protected String graphTitle;
    protected String xAxisTitle = "x";
    protected String yAxisTitle = "y";
    protected int graphTitleLocation;
    protected int xAxisTitleLocation=RIGHT;  // Relative to x-axis
    protected int yAxisTitleLocation=TOP;  // Relative to y-axis.

    protected int axesStyle = CROSSED_AXES;

    // Axis title colors default to light gray
    protected Color xAxisTitleColor = new Color(204, 204, 204);
    protected Color yAxisTitleColor = new Color(204, 204, 204);

    protected Font xAxisTitleFont = new java.awt.Font("Lucida Sans", Font.PLAIN, 10);
    protected Font yAxisTitleFont = new java.awt.Font("Lucida Sans", Font.PLAIN, 10);
    protected Font xTicLabelsFont = new java.awt.Font("Lucida Sans", Font.PLAIN, 8);
    protected Font yTicLabelsFont = new java.awt.Font("Lucida Sans", Font.PLAIN, 8);

    protected Color xTicLabelsColor = Color.BLACK;
    protected Color yTicLabelsColor = Color.BLACK;

    protected int xTicLabelsLocation = 0;
    protected int yTicLabelsLocation = 0;

    protected int topPad=12;
    protected int bottomPad=12;
    protected int leftPad=12;
    protected int rightPad=12;

    protected PlotStuff trace;
    protected PlotStuff[] traces;
    protected PlotStuff sketchTrace;
    
    // lastX and lastY used for sketching
    private double lastX;
    private double lastY;

    protected int[] orderTraces;  // Contains a list of the order in which
       // the traces in the plotData method are to be run through.


    /**
     * Getter for property trace.
     * @return Value of property trace.
     */
    public PlotStuff getTrace() {
        return this.trace;
    }

    /**
     * Setter for property trace.
     * @param trace New value of property trace.
     */
    public void setTrace(PlotStuff trace) {
        this.trace = trace;
    }

    /**
     * Indexed getter for property traces.
     * @param index Index of the property.
     * @return Value of the property at <CODE>index</CODE>.
     */
    public PlotStuff getTraces(int index) {
        return this.traces[index];
    }

    /**
     * Getter for property traces.
     * @return Value of property traces.
     */
    public PlotStuff[] getTraces() {
        return this.traces;
    }

    /**
     * Indexed setter for property traces.
     * @param index Index of the property.
     * @param traces New value of the property at <CODE>index</CODE>.
     */
    public void setTraces(int index, PlotStuff traces) {
        this.traces[index] = traces;
    }

    /**
     * Setter for property traces.
     * @param traces New value of property traces.
     */
    public void setTraces(PlotStuff[] traces) {
        this.traces = traces;
    }

    /**
     * Getter for property sketchTrace.
     * @return Value of property sketchTrace.
     */
    public PlotStuff getSketchTrace() {
        return this.sketchTrace;
    }

    /**
     * Setter for property sketchTrace.
     * @param sketchTrace New value of property sketchTrace.
     */
    public void setSketchTrace(PlotStuff sketchTrace) {
        this.sketchTrace = sketchTrace;
    }

    /**
     * Getter for property lastX.
     * @return Value of property lastX.
     */
    public double getLastX() {
        return this.lastX;
    }

    /**
     * Setter for property lastX.
     * @param lastX New value of property lastX.
     */
    public void setLastX(double lastX) {
        this.lastX = lastX;
    }

    /**
     * Getter for property lastY.
     * @return Value of property lastY.
     */
    public double getLastY() {
        return this.lastY;
    }

    /**
     * Setter for property lastY.
     * @param lastY New value of property lastY.
     */
    public void setLastY(double lastY) {
        this.lastY = lastY;
    }

    /**
     * Indexed getter for property orderTraces.
     * @param index Index of the property.
     * @return Value of the property at <CODE>index</CODE>.
     */
    public int getOrderTraces(int index) {
        return this.orderTraces[index];
    }

    /**
     * Getter for property orderTraces.
     * @return Value of property orderTraces.
     */
    public int[] getOrderTraces() {
        return this.orderTraces;
    }

    /**
     * Indexed setter for property orderTraces.
     * @param index Index of the property.
     * @param orderTraces New value of the property at <CODE>index</CODE>.
     */
    public void setOrderTraces(int index, int orderTraces) {
        this.orderTraces[index] = orderTraces;
    }

    /**
     * Setter for property orderTraces.
     * @param orderTraces New value of property orderTraces.
     */
    public void setOrderTraces(int[] orderTraces) {
        this.orderTraces = orderTraces;
    }

    protected boolean usingOrderTraces = false;

   /**
    * Getter for property usingOrderTraces.
    * @return Value of property usingOrderTraces.
    */
   public boolean isUsingOrderTraces() {
       return this.usingOrderTraces;
   }

   /** Setter for property usingOrderTraces.
    * @param usingOrderTraces New value of property usingOrderTraces.
    */
   public void setUsingOrderTraces(boolean usingOrderTraces) {
       this.usingOrderTraces = usingOrderTraces;
   }

   protected java.awt.Color axesColor = new Color(204,204,204);

  /**
   * Getter for property axesColor.
   * @return Value of property axesColor.
   */
  public java.awt.Color getAxesColor() {
      return this.axesColor;
  }

  /** Setter for property axesColor.
   * @param axesColor New value of property axesColor.
   */
  public void setAxesColor(java.awt.Color axesColor) {
      this.axesColor = axesColor;
  }

  /**
   * Setter for property ticLength.
   * @param ticLength New value of property ticLength.
   */
  public void setTicLength(int ticLength) {
      this.ticLength = ticLength;
  }

  /**
   * Getter for property ticLength.
   * @return Value of property ticLength.
   */
  public int getTicLength() {
      return this.ticLength;
  }

  protected boolean antiAliasing = false;

   /**
    * Getter for property antiAliasing.
    * @return Value of property antiAliasing.
    */
   public boolean isAntiAliasing() {
       return this.antiAliasing;
   }

   /** Setter for property antiAliasing.
    * @param antiAliasing New value of property antiAliasing.
    */
   public void setAntiAliasing(boolean antiAliasing) {
       this.antiAliasing = antiAliasing;
       if(antiAliasing) {
          // A resize replaces gBI, so this hint lasts only until the next rebuild. plotData
          // reapplies only the ON setting.
          gBI.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
       }
       else {
           gBI.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
       }
   }

   protected boolean usingMouseDragForZoom = false;

    /**
     * Getter for property usingMouseDragForZoom.
     * @return Value of property usingMouseDragForZoom.
     */
    public boolean isUsingMouseDragForZoom() {
        return this.usingMouseDragForZoom;
    }

   /** Setter for property usingMouseDragForZoom.
    * @param usingMouseDragForZoom New value of property usingMouseDragForZoom.
    */
   public void setUsingMouseDragForZoom(boolean usingMouseDragForZoom) {
       this.usingMouseDragForZoom = usingMouseDragForZoom;
   }

   protected java.awt.Color zoomRectangleColor = Color.BLACK;

    /**
     * Getter for property zoomRectangleColor.
     * @return Value of property zoomRectangleColor.
     */
    public java.awt.Color getZoomRectangleColor() {
        return this.zoomRectangleColor;
    }

    /** Setter for property zoomRectangleColor.
     * @param zoomRectangleColor New value of property zoomRectangleColor.
     */
    public void setZoomRectangleColor(java.awt.Color zoomRectangleColor) {
        this.zoomRectangleColor = zoomRectangleColor;
    }

    protected boolean usingBackgroundImage = false;

    /**
     * Getter for property usingBackgroundImage.
     * @return Value of property usingBackgroundImage.
     */
    public boolean isUsingBackgroundImage() {
        return this.usingBackgroundImage;
    }

    /** Setter for property usingBackgroundImage.
     * @param usingBackgroundImage New value of property usingBackgroundImage.
     */
    public void setUsingBackgroundImage(boolean usingBackgroundImage) {
        this.usingBackgroundImage = usingBackgroundImage;
    }

    protected int[] pixelColors=null;

    /**
     * Indexed getter for property pixelColors.
     * @param index Index of the property.
     * @return Value of the property at <CODE>index</CODE>.
     */
    public int getPixelColors(int index) {
        return this.pixelColors[index];
    }

    /**
     * Getter for property pixelColors.
     * @return Value of property pixelColors.
     */
    public int[] getPixelColors() {
        return this.pixelColors;
    }

    /**
     * Indexed setter for property pixelColors.
     * @param index Index of the property.
     * @param pixelColors New value of the property at <CODE>index</CODE>.
     */
    public void setPixelColors(int index,int pixelColors) {
        this.pixelColors[index] = pixelColors;
    }

    /**
     * Setter for property pixelColors.
     * @param pixelColors New value of property pixelColors.
     */
    public void setPixelColors(int[] pixelColors) {
        // The replacement array must hold at least width*height entries for the current size,
        // because the raster is filled from it.
        this.pixelColors = pixelColors;
    }

    private  int zoomRectX;

    /**
     * Getter for property zoomRectX.
     * @return Value of property zoomRectX.
     */
    public int getZoomRectX() {
        return this.zoomRectX;
    }

    /**
     * Setter for property zoomRectX.
     * @param zoomRectX New value of property zoomRectX.
     */
    public void setZoomRectX(int zoomRectX) {
        this.zoomRectX = zoomRectX;
    }

    private int zoomRectY;

    /**
     * Getter for property zoomRectY.
     * @return Value of property zoomRectY.
     */
    public int getZoomRectY() {
        return this.zoomRectY;
    }

    /**
     * Setter for property zoomRectY.
     * @param zoomRectY New value of property zoomRectY.
     */
    public void setZoomRectY(int zoomRectY) {
        this.zoomRectY = zoomRectY;
    }

    private int zoomRectHeight;

    /**
     * Getter for property zoomRectHeight.
     * @return Value of property zoomRectHeight.
     */
    public int getZoomRectHeight() {
        return this.zoomRectHeight;
    }

    /**
     * Setter for property zoomRectHeight.
     * @param zoomRectHeight New value of property zoomRectHeight.
     */
    public void setZoomRectHeight(int zoomRectHeight) {
        this.zoomRectHeight = zoomRectHeight;
    }

    private int zoomRectWidth;

    /**
     * Getter for property zoomRectWidth.
     * @return Value of property zoomRectWidth.
     */
    public int getZoomRectWidth() {
        return this.zoomRectWidth;
    }

    /**
     * Setter for property zoomRectWidth.
     * @param zoomRectWidth New value of property zoomRectWidth.
     */
    public void setZoomRectWidth(int zoomRectWidth) {
        this.zoomRectWidth = zoomRectWidth;
    }

    private int minZoomPixels=2;

    /**
     * Getter for property minZoomPixels.
     * @return Value of property minZoomPixels.
     */
    public int getMinZoomPixels() {
        return this.minZoomPixels;
    }

    /**
     * Setter for property minZoomPixels.
     * @param minZoomPixels New value of property minZoomPixels.
     */
    public void setMinZoomPixels(int minZoomPixels) {
        this.minZoomPixels = minZoomPixels;
    }

    protected NumberLabel numberLabel=null;

    /**
     * Getter for property numberLabel.
     * @return Value of property numberLabel.
     */
    public NumberLabel getNumberLabel() {
        return this.numberLabel;
    }

    /**
     * Setter for property numberLabel.
     * @param numberLabel New value of property numberLabel.
     */
    public void setNumberLabel(NumberLabel numberLabel) {
        this.numberLabel = numberLabel;
    }

    protected double[] domainRange=null;

    /**
     * Getter for property domainRange.
     * @return Value of property domainRange.
     */
    public double[] getDomainRange() {
        return this.domainRange;
    }

    /**
     * Setter for property domainRange.
     * @param domainRange New value of property domainRange.
     */
    public void setDomainRange(double[] domainRange) {
        this.domainRange = domainRange;
        // Array order is xMin, xMax, yMin, yMax, and it needs at least four entries. The array is
        // kept and written back by updateRegisteredObjects.
        this.xMin=domainRange[0];
        this.xMax=domainRange[1];
        this.yMin=domainRange[2];
        this.yMax=domainRange[3];
        locateAxes();
    }

    protected NumberLabel yMaxLabel=null;

    /**
     * Getter for property yMaxLabel.
     * @return Value of property yMaxLabel.
     */
    public NumberLabel getYMaxLabel() {
        return this.yMaxLabel;
    }

    /**
     * Setter for property yMaxLabel.
     * @param yMaxLabel New value of property yMaxLabel.
     */
    public void setYMaxLabel(NumberLabel yMaxLabel) {
        this.yMaxLabel = yMaxLabel;
    }

    protected NumberLabel yMinLabel=null;

    /**
     * Getter for property yMinLabel.
     * @return Value of property yMinLabel.
     */
    public NumberLabel getYMinLabel() {
        return this.yMinLabel;
    }

    /**
     * Setter for property yMinLabel.
     * @param yMinLabel New value of property yMinLabel.
     */
    public void setYMinLabel(NumberLabel yMinLabel) {
        this.yMinLabel = yMinLabel;
    }

    protected NumberLabel xMaxLabel=null;

    /**
     * Getter for property xMaxLabel.
     * @return Value of property xMaxLabel.
     */
    public NumberLabel getXMaxLabel() {
        return this.xMaxLabel;
    }

    /**
     * Setter for property xMaxLabel.
     * @param xMaxLabel New value of property xMaxLabel.
     */
    public void setXMaxLabel(NumberLabel xMaxLabel) {
        this.xMaxLabel = xMaxLabel;
    }

    protected NumberLabel xMinLabel=null;

    /**
     * Getter for property xMinLabel.
     * @return Value of property xMinLabel.
     */
    public NumberLabel getXMinLabel() {
        return this.xMinLabel;
    }

    /**
     * Setter for property xMinLabel.
     * @param xMinLabel New value of property xMinLabel.
     */
    public void setXMinLabel(NumberLabel xMinLabel) {
        this.xMinLabel = xMinLabel;
    }

    protected DoubleField xMinField=null;

    /**
     * Getter for property xMinField.
     * @return Value of property xMinField.
     */
    public DoubleField getXMinField() {
        return this.xMinField;
    }

    /**
     * Setter for property xMinField.
     * @param xMinField New value of property xMinField.
     */
    public void setXMinField(DoubleField xMinField) {
        this.xMinField = xMinField;
    }

    protected DoubleField xMaxField=null;

    /**
     * Getter for property xMaxField.
     * @return Value of property xMaxField.
     */
    public DoubleField getXMaxField() {
        return this.xMaxField;
    }

    /**
     * Setter for property xMaxField.
     * @param xMaxField New value of property xMaxField.
     */
    public void setXMaxField(DoubleField xMaxField) {
        this.xMaxField = xMaxField;
    }

    protected DoubleField yMinField=null;

    /**
     * Getter for property yMinField.
     * @return Value of property yMinField.
     */
    public DoubleField getYMinField() {
        return this.yMinField;
    }

    /**
     * Setter for property yMinField.
     * @param yMinField New value of property yMinField.
     */
    public void setYMinField(DoubleField yMinField) {
        this.yMinField = yMinField;
    }

    protected DoubleField yMaxField=null;

    /**
     * Getter for property yMaxField.
     * @return Value of property yMaxField.
     */
    public DoubleField getYMaxField() {
        return this.yMaxField;
    }

    /**
     * Setter for property yMaxField.
     * @param yMaxField New value of property yMaxField.
     */
    public void setYMaxField(DoubleField yMaxField) {
        this.yMaxField = yMaxField;
    }

    public void registerObjects(double[] domainRange,DoubleField xMinField,DoubleField xMaxField,DoubleField yMinField,DoubleField yMaxField) {
        setDomainRange(domainRange);
        this.xMinField=xMinField;
        this.xMaxField=xMaxField;
        this.yMinField=yMinField;
        this.yMaxField=yMaxField;
    }

    public void updateRegisteredObjects() {
        // Pushes the current domain to every registered array, field and label; any that are null
        // are skipped.
        if(domainRange != null) {
            domainRange[0] = xMin;
            domainRange[1] = xMax;
            domainRange[2] = yMin;
            domainRange[3] = yMax;
        }
        if(xMinField != null) {
            xMinField.setDoubleText(xMin);
            xMinField.setDoubleVal(xMin);
        }
        if(xMinLabel != null) {
            xMinLabel.setDoubleText(xMin);
        }
        if(xMaxField != null) {
            xMaxField.setDoubleText(xMax);
            xMaxField.setDoubleVal(xMax);
        }
        if(xMaxLabel != null) {
            xMaxLabel.setDoubleText(xMax);
        }
        if(yMinField != null) {
            yMinField.setDoubleText(yMin);
            yMinField.setDoubleVal(yMin);
        }
        if(yMinLabel != null) {
            yMinLabel.setDoubleText(yMin);
        }
        if(yMaxField != null) {
            yMaxField.setDoubleText(yMax);
            yMaxField.setDoubleVal(yMax);
        }
        if(yMaxLabel != null) {
            yMaxLabel.setDoubleText(yMax);
        }

    }

    public void zoomIn(int direction) {
        if(direction==X_DIRECTION || direction == BOTH_DIRECTIONS) {
            // Each bound is pulled toward the zoom center by a factor of 2^zoomMagnitude. Example:
            // center 0, domain -3..3, magnitude 1 gives -1.5..1.5. The center need not lie inside
            // the domain.
            xMin = zoomCenterX - (zoomCenterX-xMin)/Math.pow(2,zoomMagnitude);
            xMax = zoomCenterX - (zoomCenterX-xMax)/Math.pow(2,zoomMagnitude);
        }
        if(direction==Y_DIRECTION || direction == BOTH_DIRECTIONS) {
            yMin = zoomCenterY - (zoomCenterY-yMin)/Math.pow(2,zoomMagnitude);
            yMax = zoomCenterY - (zoomCenterY-yMax)/Math.pow(2,zoomMagnitude);
        }
        locateAxes();
        updateRegisteredObjects();
    }


    public void zoomOut(int direction) {
        if(direction==X_DIRECTION || direction == BOTH_DIRECTIONS) {
            // Pushes the bounds away from the center by 2^zoomMagnitude. Example: -3..3 becomes
            // -6..6 with magnitude 1.
            xMin = zoomCenterX - (zoomCenterX-xMin)*Math.pow(2,zoomMagnitude);
            xMax = zoomCenterX - (zoomCenterX-xMax)*Math.pow(2,zoomMagnitude);
        }
        if(direction==Y_DIRECTION || direction == BOTH_DIRECTIONS) {
            yMin = zoomCenterY - (zoomCenterY-yMin)*Math.pow(2,zoomMagnitude);
            yMax = zoomCenterY - (zoomCenterY-yMax)*Math.pow(2,zoomMagnitude);
        }
        locateAxes();
        updateRegisteredObjects();
    }



    private double zoomMagnitude = 1.0;

    /**
     * Getter for property zoomMagnitude.
     * @return Value of property zoomMagnitude.
     */
    public double getZoomMagnitude() {
        return this.zoomMagnitude;
    }

    /**
     * Setter for property zoomMagnitude.
     * @param zoomMagnitude New value of property zoomMagnitude.
     */
    public void setZoomMagnitude(double zoomMagnitude) {
        this.zoomMagnitude = zoomMagnitude;
    }

    private double zoomCenterX=0;

    /**
     * Getter for property zoomCenterX.
     * @return Value of property zoomCenterX.
     */
    public double getZoomCenterX() {
        return this.zoomCenterX;
    }

    /**
     * Setter for property zoomCenterX.
     * @param zoomCenterX New value of property zoomCenterX.
     */
    public void setZoomCenterX(double zoomCenterX) {
        this.zoomCenterX = zoomCenterX;
    }

    private double zoomCenterY=0;

    /**
     * Getter for property zoomCenterY.
     * @return Value of property zoomCenterY.
     */
    public double getZoomCenterY() {
        return this.zoomCenterY;
    }

    /**
     * Setter for property zoomCenterY.
     * @param zoomCenterY New value of property zoomCenterY.
     */
    public void setZoomCenterY(double zoomCenterY) {
        this.zoomCenterY = zoomCenterY;
    }



   protected java.awt.Color gridColor = new Color(204,204,204);

    /**
     * Getter for property gridColor.
     * @return Value of property gridColor.
     */
    public java.awt.Color getGridColor() {
        return this.gridColor;
    }

    /**
     * Setter for property gridColor.
     * @param gridColor New value of property gridColor.
     */
    public void setGridColor(java.awt.Color gridColor) {
        this.gridColor = gridColor;
    }

    /**
     * Getter for property bufferedImage.
     * @return Value of property bufferedImage.
     */
    public java.awt.image.BufferedImage getBufferedImage() {
        return this.bufferedImage;
    }

    /**
     * Setter for property bufferedImage.
     * @param bufferedImage New value of property bufferedImage.
     */
    public void setBufferedImage(java.awt.image.BufferedImage bufferedImage) {
        this.bufferedImage = bufferedImage;
    }

    protected double yTicSpacing =1;

    /**
     * Getter for property yTicSpacing.
     * @return Value of property yTicSpacing.
     */
    public double getYTicSpacing() {
        return this.yTicSpacing;
    }

    /**
     * Setter for property yTicSpacing.
     * @param yTicSpacing New value of property yTicSpacing.
     */
    public void setYTicSpacing(double yTicSpacing) {
        this.yTicSpacing = yTicSpacing;
        // Spacings below eps suppress the tics or grid lines in that direction.
        needToRedrawAxes=true;
    }

    protected double xTicSpacing=1;

    /**
     * Getter for property xTicSpacing.
     * @return Value of property xTicSpacing.
     */
    public double getXTicSpacing() {
        return this.xTicSpacing;
    }

    /**
     * Setter for property xTicSpacing.
     * @param xTicSpacing New value of property xTicSpacing.
     */
    public void setXTicSpacing(double xTicSpacing) {
        this.xTicSpacing = xTicSpacing;
        needToRedrawAxes=true;
    }

    protected double xGridSpacing = 1;

    /**
     * Getter for property xGridSpacing.
     * @return Value of property xGridSpacing.
     */
    public double getXGridSpacing() {
        return this.xGridSpacing;
    }

    /**
     * Setter for property xGridSpacing.
     * @param xGridSpacing New value of property xGridSpacing.
     */
    public void setXGridSpacing(double xGridSpacing) {
        this.xGridSpacing = xGridSpacing;
        needToRedrawAxes=true;
    }

    protected double yGridSpacing=1;

    /**
     * Getter for property yGridSpacing.
     * @return Value of property yGridSpacing.
     */
    public double getYGridSpacing() {
        return this.yGridSpacing;
    }

    /**
     * Setter for property yGridSpacing.
     * @param yGridSpacing New value of property yGridSpacing.
     */
    public void setYGridSpacing(double yGridSpacing) {
        this.yGridSpacing = yGridSpacing;
        needToRedrawAxes=true;
    }

    protected boolean showZoomRectangle=false;

    /**
     * Getter for property showZoomRectangle.
     * @return Value of property showZoomRectangle.
     */
    public boolean isShowZoomRectangle() {
        return this.showZoomRectangle;
    }

    /**
     * Setter for property showZoomRectangle.
     * @param showZoomRectangle New value of property showZoomRectangle.
     */
    public void setShowZoomRectangle(boolean showZoomRectangle) {
        this.showZoomRectangle= showZoomRectangle;
    }

}   // end Grapher2D class
