package minovik.beispiel;

import minovik.gui.AnwendungRahmen;

/**
 * Ein kurzes Beispielprogramm für den AnwendungRahmen: es zeigt einige
 * Texte und Grafiken, füllt und leert mit "Weiter" einen Getränke-Eimer
 * und endet mit "Ende".
 */
public class Beispiel
{
  public static void main(String[ ] args)
  { AnwendungRahmen rahmen = new AnwendungRahmen();
    boolean voll = true;
    rahmen.starten();
    rahmen.zeigenText(20, 30, "Hallo! Das Menü \"Aktion\" steuert dieses Beispiel.");
    rahmen.zeigenMassenText("Ein MassenText wird in seinem Bereich zeilenweise umbrochen. "
                            + "Was unter den Bereich fällt, wird nicht gezeichnet.", "KOR");
    rahmen.zeigenSprungText("Hopp!", "KMM");
    rahmen.zeigenKreisMassiv(0xFF0000, "KUL");
    rahmen.zeigenKreisKontur("KUR");
    rahmen.zeigenQuadrat(20, 60, 40, 0x00AA00);
    rahmen.zeigenZeichenEimerVoll('A', "KML");
    rahmen.zeigenGetraenkeEimerVoll(0x0000FF, "KMR");
    rahmen.zeigenMenu("Aktion", new String[ ] { "Weiter", "Ende" }, true);
    // Each "Weiter" empties or fills the drink bucket over a second.
    while (!"Ende".equals(rahmen.holenMenuauswahl()))
    { if (voll)
        rahmen.entleerenGetraenkeEimer("KMR", 1000);
      else
        rahmen.fuellenGetraenkeEimer(0x0000FF, "KMR", 1000);
      voll = !voll;
    }
    // The SprungText's thread runs until it is deleted, so it goes before the frame.
    rahmen.loeschenSprungText("Hopp!", "KMM");
    rahmen.beenden();
  }
}
