/*
 * Modal AWT dialog with an empty panel in its centre and a single OK button at the bottom. The
 * dialog is hidden, not disposed, so it can be shown again; this happens on a click on OK, on
 * releasing Enter or Escape while the button has keyboard focus, or on closing its window. Showing
 * it goes through setVisible, which packs the dialog to fit its content, fixes its size and
 * centres it over the parent frame before the modal display starts.
 */
package minovik.gui;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/* ============================================================================
 * Klasse SchaltflaechenDialog
 * ============================================================================
 */
public class SchaltflaechenDialog extends Dialog implements ActionListener, WindowListener, KeyListener
{
	// Programmdaten und -elemente
	
	protected Button mSchaltflaeche = null;

	// Objektdaten

	private final static String OK = "OK";

	/**
	 * Empty panel in the centre area, left for content added by subclasses or callers before the
	 * dialog is shown.
	 */
	protected Panel mFunktionsFeld = null;
	
	// -------------------------------------------
	// Konstruktor
	// -------------------------------------------

	public SchaltflaechenDialog(Frame elternFenster, String titel)
	{
		super(elternFenster, titel, true);
		
		mFunktionsFeld = new Panel();		
		this.add("Center", mFunktionsFeld);
		
		Container container = new Panel();
		container.setLayout(new FlowLayout(FlowLayout.CENTER));

		mSchaltflaeche = new Button(OK);
		container.add(mSchaltflaeche);
		
		this.add("South", container);

		mSchaltflaeche.addActionListener(this);
		mSchaltflaeche.addKeyListener(this);
		
		this.addWindowListener(this);
	}

	// -------------------------------------------
	// Dialog zentriert in Elternframe einpassen.
	// -------------------------------------------
	
	public void setVisible(boolean sichtbar)
	{
		if (sichtbar)
		{
			this.pack();			
			this.setResizable(false);

			// The parent must be showing on screen, since getLocationOnScreen needs a displayed
			// component.
			Dimension elternDim = this.getParent().getSize();
			Dimension dialogDim = this.getSize();
			Point origin = this.getParent().getLocationOnScreen();

			// Centres the dialog over the parent with integer division, e.g. a parent of 600 by
			// 500 at (100, 50) and a dialog of 200 by 100 give (300, 250).
			this.setLocation(origin.x + (elternDim.width - dialogDim.width) / 2,
						origin.y + (elternDim.height - dialogDim.height) / 2);
		}
		
		// For a modal dialog this call does not return until the dialog is hidden again.
		super.setVisible(sichtbar);
	}
	
	// -------------------------------------------
	// Verarbeiten von Schaltflächenereignissen.
	// -------------------------------------------
	
	public void actionPerformed(ActionEvent aktion)
	{
		if (aktion.getSource() == mSchaltflaeche)
			this.setVisible(false);
	}
	
	// -------------------------------------------
	// Reaktion auf Veränderungen des Fensterstatus
	// -------------------------------------------

	public void windowActivated(WindowEvent event)
	{
	}

	public void windowClosed(WindowEvent event)
	{
	}

	public void windowClosing(WindowEvent event)
	{
		if (event.getWindow() == this) 		
			this.setVisible(false);
	}

	public void windowDeactivated(WindowEvent event)
	{
	}

	public void windowDeiconified(WindowEvent event)
	{
	}

	public void windowIconified(WindowEvent event)
	{
	}

	public void windowOpened(WindowEvent event)
	{
	}
	
	// -------------------------------------------
	// Reaktion auf Tastaturveränderung
	// -------------------------------------------
	
	public void keyPressed(KeyEvent event)
	{
	}
	
	public void keyReleased(KeyEvent event)
	{
		// Reacts on key release; the listener sits on the button, so keys count only while the
		// button has focus.
		if ( (event.getKeyCode() == KeyEvent.VK_ENTER) || (event.getKeyCode() == KeyEvent.VK_ESCAPE) )
			this.setVisible(false);
	}
	
	public void keyTyped(KeyEvent event)
	{
	}

} // end of class

/* ============================================================================
 * end of SchaltflaechenDialog.java
 * ============================================================================
 */
