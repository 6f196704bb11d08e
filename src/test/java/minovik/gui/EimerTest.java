package minovik.gui;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The character bucket and the drink bucket, shown, filled, emptied and deleted, and the rules
 * they rest on.
 */
public class EimerTest extends Pruefhilfe
{
  /** A point in the bucket's inside, at the given share of its height from the bottom. */
  private int[] innen(String name, double hoehe)
  { Bereich b = bereich(rahmen, name);
    int seite = Math.min(b.width, b.height);
    // The bucket's view is a square fitted into the Bereich; its inside runs from 10 to 90.
    int boden = b.y + (b.height - seite) / 2 + seite * 90 / 100;
    return new int[] { b.x + b.width / 2, boden - (int) (seite * 80 / 100 * hoehe) };
  }

  /** The bucket's middle, where a large character has pixels. */
  private Rectangle mitte(String name)
  { Bereich b = bereich(rahmen, name);
    return new Rectangle(b.x + b.width / 2 - 15, b.y + b.height / 2 - 15, 30, 30);
  }

  @Test
  public void zeichenEimer()
  { Bereich kol = bereich(rahmen, "KOL");
    assertTrue(rahmen.zeigenZeichenEimerLeer("KOL"));
    BufferedImage bild = bild(rahmen);
    assertTrue(zaehlen(bild, kol) > 0);
    assertEquals(0, zaehlen(bild, mitte("KOL")));
    assertTrue(rahmen.zeigenZeichenEimerVoll('W', "KOL"));
    assertTrue(zaehlen(bild(rahmen), mitte("KOL")) > 0);
    long start = System.currentTimeMillis();
    assertTrue(rahmen.fuellenZeichenEimer('M', "KOM", 400));
    assertTrue(System.currentTimeMillis() - start >= 400);
    assertTrue(zaehlen(bild(rahmen), mitte("KOM")) > 0);
    assertTrue(rahmen.entleerenZeichenEimer("KOM", 200));
    assertEquals(0, zaehlen(bild(rahmen), mitte("KOM")));
    assertNotNull(rahmen.loeschenZeichenEimer("KOL"));
    assertEquals(0, zaehlen(bild(rahmen), kol));
    assertFalse(rahmen.fuellenZeichenEimer('M', "XYZ", 100));
    assertNull(rahmen.loeschenZeichenEimer("XYZ"));
  }

  @Test
  public void getraenkeEimer()
  { int[] unten = innen("KUL", 0.1);
    assertTrue(rahmen.zeigenGetraenkeEimerLeer("KUL"));
    assertEquals(WEISS, farbe(bild(rahmen), unten[0], unten[1]));
    assertTrue(rahmen.zeigenGetraenkeEimerVoll(0xFF0000, "KUL"));
    assertEquals(0xFF0000, farbe(bild(rahmen), unten[0], unten[1]));
    long start = System.currentTimeMillis();
    assertTrue(rahmen.entleerenGetraenkeEimer("KUL", 400));
    assertTrue(System.currentTimeMillis() - start >= 400);
    assertEquals(WEISS, farbe(bild(rahmen), unten[0], unten[1]));
    assertTrue(rahmen.fuellenGetraenkeEimer(0x00FF00, "KUL", 200));
    assertEquals(0x00FF00, farbe(bild(rahmen), unten[0], unten[1]));
    assertNotNull(rahmen.loeschenGetraenkeEimer("KUL"));
    assertEquals(0, zaehlen(bild(rahmen), bereich(rahmen, "KUL")));
    assertFalse(rahmen.zeigenGetraenkeEimerLeer("XYZ"));
    assertNull(rahmen.loeschenGetraenkeEimer("XYZ"));
  }

  @Test
  public void einEimerJederArtJeBereich()
  { rahmen.zeigenZeichenEimerLeer("KMM");
    rahmen.zeigenZeichenEimerVoll('A', "KMM");
    rahmen.fuellenZeichenEimer('B', "KMM", 0);
    rahmen.zeigenGetraenkeEimerVoll(0xFF, "KMM");
    rahmen.zeigenGetraenkeEimerLeer("KMR");
    assertEquals(3, rahmen.mLeinwand.mVerbuende.size());
    // The drink bucket was filled last, so it lies on top.
    assertTrue(rahmen.mLeinwand.mVerbuende.get(2).Zeichnung instanceof GetraenkeEimer);
    rahmen.entleerenZeichenEimer("KMM", 0);
    assertTrue(rahmen.mLeinwand.mVerbuende.get(2).Zeichnung instanceof ZeichenEimer);
  }

  @Test
  public void fuellungSteigtWaehrendDerAnimationUndBleibtDanach() throws Exception
  { int[] unten = innen("GESAMT", 0.1);
    int[] oben = innen("GESAMT", 0.9);
    rahmen.zeigenGetraenkeEimerLeer("GESAMT");
    Thread fuellen = new Thread(() -> rahmen.fuellenGetraenkeEimer(0xFF0000, "GESAMT", 1000));
    fuellen.start();
    schlafen(500);
    // Drawn by another thread halfway through, the bucket shows the level reached so far.
    BufferedImage bild = bild(rahmen);
    assertEquals(0xFF0000, farbe(bild, unten[0], unten[1]));
    assertEquals(WEISS, farbe(bild, oben[0], oben[1]));
    assertTrue(fuellen.isAlive());
    fuellen.join();
    bild = bild(rahmen);
    assertEquals(0xFF0000, farbe(bild, oben[0], oben[1]));
    // A later drawing shows the full bucket at once.
    long start = System.currentTimeMillis();
    rahmen.mLeinwand.auffrischen(0);
    assertTrue(System.currentTimeMillis() - start < 500);
  }
}
