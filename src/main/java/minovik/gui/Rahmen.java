/*
 * Builds the main AWT window: the constructor places a Leinwand inside the frame, installs a
 * MenuLeiste as its menu bar and registers the frame as listener for both window and menu events,
 * and starten then sizes and shows it. Menu choices arrive in actionPerformed, which picks the
 * action by the item's label text: one label disposes the frame, two others open an AusgabeDialog
 * filled line by line from INFO or THEMEN. Closing the window also disposes the frame; the other
 * window callbacks do nothing.
 */
package minovik.gui;

import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/* ============================================================================
 * Programmrahmen
 * ----------------------------------------------------------------------------
 * Klasse Rahmen
 * ============================================================================
 */
public class Rahmen extends Frame implements WindowListener, ActionListener
{
	// Meldungen und Hilfethemen
	
	private final static String LEER = "";
	
	/**
	 * Lines of the Info dialog, handed to the dialog one text line per entry in array order; the
	 * LEER entries give empty lines as spacing.
	 */
	public final static String INFO[] = {
		LEER,
		"Programmrahmen für die Übungsaufgaben des Lehrbuches",
		"Programmieren mit Java, Vieweg Verlag",
		"Version 2.0", 
		LEER,
		"Copyright (C) 1998 TFH Berlin",
		"Max Mustermann, 123456", 
		LEER };
	
	/**
	 * Lines of the help dialog, passed on in the same way as INFO.
	 */
	public final static String THEMEN[] = {
		LEER,
		"! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! !",
		"Hilfethemen sind zur Zeit nicht verfügbar.",
		"! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! ! !",
		LEER,
		"Bei Interesse wird auf das folgende Dokument verwiesen:",
		LEER,
		"\"Definition, Entwurf und Implementierung einer plattformunabhängigen grafischen",
		"Benutzeroberfläche in Java mit Schnittstellen zu plattformabhängigen Quellen\"",
		LEER,
		"Diplomarbeit im Studiengang Ingenieurinformatik",
		"des Fachbereichs Informatik der Technischen Fachhochschule Berlin",
		LEER,
		"Vorgelegt von Max Mustermann im SS 1998",
		"Betreut von Dozentin Prof. Dr. Erika Beispiel",
		LEER
	};

	
	// Programmdaten und -elemente

	protected Leinwand mLeinwand = null;
	
	protected MenuLeiste mMenuLeiste = null;
	
	// Objektdaten
	
	private final static String TITEL = "Programmieren mit Java   ----- Version 2.2 ";

	/**
	 * Window size in pixels, applied by starten and not by the constructor.
	 */
	private final static int BREITE = 600;
	private final static int HOEHE = 500;
	
	// -------------------------------------------
	// Programm beenden, wenn das Fenster
	// geschlossen wird.
	// -------------------------------------------
	
	public void windowActivated(WindowEvent event)
	{
	}
	
	public void windowClosed(WindowEvent event)
	{
	}

	public void windowClosing(WindowEvent event)
	{
		// Only closing events for this frame itself are handled; dispose releases the window, and
		// no System.exit call is made here.
		if (event.getWindow() == this) 		
			dispose();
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
	// Konstruktor, erzeugt ein Fenster
	// -------------------------------------------
	
	public Rahmen()
	{
		// Leinwand anlegen
		
		mLeinwand = new Leinwand(this);
		this.add(mLeinwand);

		// Menüleiste anlegen
		
		mMenuLeiste = new MenuLeiste();
		// Registers this frame as action listener through the menu bar; actionPerformed only
		// handles events whose source is a MenuItem.
		mMenuLeiste.addierenActionListener(this);
		
		this.setMenuBar(mMenuLeiste);
		
		// Fenster anlegen
		
		this.setTitle(TITEL);
		this.addWindowListener(this);
	}

	// -------------------------------------------
	// Programm starten
	// -------------------------------------------
	
	public void starten()
	{
		// The size is set just before showing, so the frame first appears at 600 by 500 pixels.
		this.setSize(BREITE, HOEHE);
		this.setVisible(true);
	}

	// -------------------------------------------
	// actionPerformed wird aufgerufen, wenn
	// ein Menüeintrag gewählt wurde.
	// -------------------------------------------
	
	public void actionPerformed(ActionEvent aktion)
	{
		Object objekt = aktion.getSource();
		
		if (objekt instanceof MenuItem)
		{
			MenuItem element = (MenuItem) objekt;
			
			// Actions are chosen by exact, case-sensitive label text, so renaming a menu item
			// without changing these strings leaves its selection without effect.
			if (element.getLabel().equals("Beenden"))
				dispose();
			else
				if (element.getLabel().equals("Info..."))
				{
					AusgabeDialog dialog = new AusgabeDialog(this, "Info...");
					
					for (int i=0; i<INFO.length; i++)
					{
						dialog.erzeugenTextzeile(INFO[i]);
					}
						
					dialog.setVisible(true);
				}
				else if (element.getLabel().equals("Hilfethemen..."))
				{
					AusgabeDialog dialog = new AusgabeDialog(this, "Hilfethemen...");
					
					for (int i=0; i<THEMEN.length; i++)
					{
						dialog.erzeugenTextzeile(THEMEN[i]);
					}
						
					dialog.setVisible(true);
				}
		}
	}
	
} // end of class

/* ============================================================================
 * end of Rahmen.java
 * ============================================================================
 */
