package minovik.gui;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionListener;

/* ============================================================================
 * Klasse MenuLeiste
 * ----------------------------------------------------------------------------
 * Die Menüleiste des Rahmens mit den Standardmenüs und höchstens einem
 * Benutzermenü.
 * ============================================================================
 */
public class MenuLeiste extends MenuBar
{
	// Programmdaten und -elemente

	/**
	 * Rahmen.actionPerformed tells these items apart by their labels.
	 */
	protected MenuItem mBeenden = new MenuItem("Beenden");
	protected MenuItem mInfo = new MenuItem("Info...");
	protected MenuItem mHilfethemen = new MenuItem("Hilfethemen...");

	protected Menu mBenutzerMenu = null;

	// -------------------------------------------
	// Konstruktor, legt die Standardmenüs an
	// -------------------------------------------

	public MenuLeiste()
	{
		Menu datei = new Menu("Datei");
		datei.add(mBeenden);
		this.add(datei);

		Menu hilfe = new Menu("Hilfe");
		hilfe.add(mInfo);
		hilfe.add(mHilfethemen);
		this.add(hilfe);
		this.setHelpMenu(hilfe);
	}

	// -------------------------------------------
	// Registriert den Empfänger bei den Einträgen
	// der Standardmenüs.
	// -------------------------------------------

	public void addierenActionListener(ActionListener empfaenger)
	{
		mBeenden.addActionListener(empfaenger);
		mInfo.addActionListener(empfaenger);
		mHilfethemen.addActionListener(empfaenger);
	}

	// -------------------------------------------
	// Fügt ein Benutzermenü ein und ersetzt dabei
	// ein vorhandenes.
	// -------------------------------------------

	public boolean einfuegenBenutzerMenu(String titel, String[] items, Menuauswaehler auswaehler)
	{
		boolean erfolg = false;

		if (titel != null && items != null)
		{
			Menu menu = new Menu(titel);

			// null entries are skipped, as in AuswahlDialog.
			for (int i=0; i<items.length; i++)
				if (items[i] != null)
				{
					MenuItem item = new MenuItem(items[i]);
					item.addActionListener(auswaehler);
					menu.add(item);
				}

			// Without a single item the menu bar stays as it is.
			if (menu.getItemCount() > 0)
			{
				this.entfernenBenutzerMenu();
				mBenutzerMenu = menu;
				this.add(mBenutzerMenu);
				erfolg = true;
			}
		}

		return erfolg;
	}

	// -------------------------------------------
	// Entfernt das Benutzermenü.
	// -------------------------------------------

	public boolean entfernenBenutzerMenu()
	{
		boolean erfolg = false;

		if (mBenutzerMenu != null)
		{
			this.remove(mBenutzerMenu);
			mBenutzerMenu = null;
			erfolg = true;
		}

		return erfolg;
	}

} // end of class

/* ============================================================================
 * end of MenuLeiste.java
 * ============================================================================
 */
