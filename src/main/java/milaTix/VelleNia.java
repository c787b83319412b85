/*
 * Holds a fixed table of Unicode code points and converts between code points, UTF-16 surrogate
 * pairs, escape text, and binary, hex and decimal strings. unicodeString is the central step:
 * values up to 0xFFFF become one char through hexInt16ZuString, larger ones are split by
 * highSurrogate and lowSurrogate into a two-char pair, and both unicodeFeldAlsString and
 * createComboBoxUCode feed the table through it. codepoint reverses that split. The radix helpers
 * are built on binaryToInt and hexZahlToInt, and sPaketFormat groups a digit string into
 * space-separated blocks counted from the right. Every member is static, and the only shared state
 * is the public table.
 */
package milaTix;

import javax.swing.JComboBox;

public class VelleNia {

	 /**
	  * Each constant is a raw code point; only its position in unicodeFeld makes it visible
	  * outside the class.
	  */
	 private static final int ALPHA = 0x3B1;
	 private static final int BETA = 0x3B2;
	 private static final int GAMMA = 0x3B3;
	 private static final int GAMMAG = 0x393;
	 private static final int DELTA = 0x3B4;
	 private static final int DELTAG = 0x394;
	 private static final int EPSILON = 0x3B5;
	 private static final int ZETA = 0x3B6;
	 private static final int ETA = 0x3B7;
	 private static final int THETA = 0x3D1;
	 private static final int THETAG = 0x398;
	 private static final int JOTA = 0x3B9;
	 private static final int KAPPA = 0x3BA;
	 private static final int LAMBDA = 0x03BB;
	 private static final int LAMBDAG = 0x039B;
	 private static final int MUE = 0x03BC;
	 private static final int NUE = 0x03BD;
	 private static final int XI = 0x03BE;
	 private static final int XIG = 0x039E;
	 private static final int OMIKRON = 0x03BF;
	 private static final int PI = 0x03C0;
	 private static final int PIG = 0x03A0;
	 private static final int RHO = 0x03C1;
	 private static final int SIGMA = 0x03C3;
	 private static final int SIGMAG = 0x03A3;
	 private static final int TAU = 0x03C4;
	 private static final int PHI = 0x03C6;
	 private static final int PHIG = 0x03A6;
	 private static final int CHI = 0x03C7;
	 private static final int PSI = 0x03C8;
	 private static final int OMEGA = 0x03C9;
	 private static final int OMEGAG = 0x03A9;
	 
	 private static final int SZ = 0xDF;
	 private static final int SZG = 0x1E9E;
	 
	 private static final int OBERER_HALBKREISPFEIL = 0x21B6;
	 
	 
	 private static final int WURZEL2 = 0x221A;
	 private static final int WURZEL3 = 0x221B;
	 private static final int WURZEL4 = 0x221C;
	 private static final int INTEGRAL = 0x222B;
	 private static final int DIFFERENTIAL = 0x2202;
	 private static final int SKALARPRODUKT = 0x2217;
	 private static final int VEKTORPRODUKT = 0x2715;
	 
	 private static final int NABLA_OP = 0x2207;
	 
	 private static final int MAL = 0xB7;
	 private static final int MAL_DICK = 0xF09F;
	 private static final int PLUS_MINUS = 0xB1;
	 private static final int MINUS_PLUS = 0x2213;
	 private static final int UND = 0x2227;
	 private static final int ODER = 0x2228;
	 private static final int ELEMENT_AUS = 0x2208;
	 private static final int NICHT_ELEMENT_AUS = 0x2209;
	 private static final int SCHNITTMENGE = 0x2229;
	 private static final int VEREINIGUNGSMENGE = 0x222A;
	 private static final int DURCHSCHNITT = 0x2205;
	 private static final int IMPLIZIERT = 0x21D2;
	 private static final int IMPLIZIERT2 = 0x21D0;
	 private static final int AEQUIVALENT = 0x21D4;
	 
	 private static final int LEFT_CEILING = 0x2308;
	 private static final int RIGHT_CEILING = 0x2309;
	 private static final int LEFT_FLOOR = 0x230A;
	 private static final int RIGHT_FLOOR = 0x230B;
	 
	 private static final int VEC_LEFT_UP = 0x239B;
	 private static final int VEC_LEFT_MID = 0x239C;
	 private static final int VEC_LEFT_LOW = 0x239D;
	 
	 private static final int VEC_RIGHT_UP = 0x239E;
	 private static final int VEC_RIGHT_MID = 0x239F;
	 private static final int VEC_RIGHT_LOW = 0x23A0;
	 private static final int LINKSPFEIL = 0x2190;
	 private static final int HOCHPFEIL = 0x2191;
	 private static final int RECHTSPFEIL = 0x2192;
	 private static final int RUNTERPFEIL = 0x2193;
	 private static final int DOPPELPFEIL = 0x2194;
	 private static final int KLEINER_GLEICH = 0x2264;
	 private static final int GROESSER_GLEICH = 0x2265;
	 private static final int UNGLEICH = 0x2260;
	 private static final int UNGEFAEHRGLEICH = 0x2248;
	 private static final int PER_DEF_GLEICH = 0x225D;
	 private static final int ENTSPRICHT = 0x2259;
	 private static final int KONGRUENT_MODULO = 0x2261;
	 private static final int KONGRUENT_GEOM = 0x2245;
	 private static final int TEILT = 0x2223;
	 private static final int TEILT_NICHT = 0x2224;
	 private static final int UNENDLICH = 0x221E;
	 
	 private static final int PARALLEL = 0x2225;
	 private static final int NICHT_PARALLEL = 0x2226;
	 private static final int SENKRECHT = 0x22A5;
	 private static final int WINKEL = 0x2222;
	 private static final int RECHTER_WINKEL = 0x22BE;
	 
	 private static final int PFEIL_RECHTS = 0x279B;
	 
	 private static final int HOCH0 = 0x2070;
	 private static final int HOCH1 = 0x00B9;
	 private static final int HOCH4 = 0x2074;
	 private static final int HOCH5 = 0x2075;
	 private static final int HOCH6 = 0x2076;
	 private static final int HOCH7 = 0x2077;
	 private static final int HOCH8 = 0x2078;
	 private static final int HOCH9 = 0x2079;
	 private static final int HOCHn = 0x207F;
	 private static final int HOCHi = 0x2071;
	 
	 private static final int TIEF0 = 0x2080;
	 private static final int TIEF1 = 0x2081;
	 private static final int TIEF2 = 0x2082;
	 private static final int TIEF3 = 0x2083;
	 private static final int TIEFn = 0x2099;
	 private static final int TIEFi = 0x1D62;
	 
	 private static final int N = 0x2115;
	 private static final int Z = 0x2124;
	 private static final int Q = 0x211A;
	 private static final int R = 0x211D;
	 private static final int C = 0x2102;
	  
	  private static final int SCHERE = 0x2704;
	  private static final int HAKEN = 0x2714;
	  private static final int KREUZ = 0x2717;
	  private static final int COPYRIGHT = 0xA9;
	  private static final int UHR = 0x23F0;
	  private static final int STOPPUHR = 0x23F1;
	  private static final int TASTATUR = 0x2328;
	  private static final int SMILEY = 0x263A;
	  private static final int SPRINGER = 0x2658;
	  private static final int TELEFON = 0x260F;
	  /**
	   * From here on several values exceed 0xFFFF, so unicodeString must turn them into a
	   * surrogate pair rather than one char.
	   */
	  private static final int KAFFEETASSE = 0x1F375;
	  private static final int TORTE = 0x1F382;
	  private static final int NIKOLAUS = 0x1F385;
	  private static final int WUERFEL = 0x1F3B2;
	  private static final int GLUEHBIRNE = 0x1F4A1;
	  private static final int CLIPBOARD = 0x1F4CB;
	  private static final int TELEFON2 = 0x1F57E;
	  private static final int OPEN_FOLDER = 0x1F5C1;
	  private static final int SEITEN = 0x1F5D0;
	  private static final int BSP_JAPAN = 0x2040A;


	 /**
	  * The order of this array sets the indices that createComboBoxUCode takes, so inserting an
	  * entry shifts every later index. The array is public and its elements can be overwritten by
	  * callers.
	  */
	 public static final int[] unicodeFeld = {ALPHA, BETA, GAMMA, GAMMAG, 
			 DELTA, DELTAG, EPSILON, ZETA, ETA, THETA, THETAG,
			 JOTA, KAPPA, LAMBDA, LAMBDAG, MUE, NUE, XI, XIG, OMIKRON, PI, 
			 PIG, RHO, SIGMA, SIGMAG, TAU, PHI, PHIG, CHI, PSI, OMEGA, OMEGAG, SZ, SZG,
			 OBERER_HALBKREISPFEIL, WURZEL2, WURZEL3, WURZEL4, INTEGRAL, DIFFERENTIAL, SKALARPRODUKT, VEKTORPRODUKT, NABLA_OP,
			 MAL, MAL_DICK, PLUS_MINUS, MINUS_PLUS, UND, ODER, ELEMENT_AUS, 
			 NICHT_ELEMENT_AUS, SCHNITTMENGE, VEREINIGUNGSMENGE, DURCHSCHNITT, IMPLIZIERT, IMPLIZIERT2, AEQUIVALENT, 
			 LEFT_CEILING, RIGHT_CEILING, LEFT_FLOOR, RIGHT_FLOOR, 
			 VEC_LEFT_UP, VEC_LEFT_MID, VEC_LEFT_LOW, VEC_RIGHT_UP, VEC_RIGHT_MID, VEC_RIGHT_LOW, 
			 LINKSPFEIL, RECHTSPFEIL, RUNTERPFEIL, HOCHPFEIL, DOPPELPFEIL, 
			 KLEINER_GLEICH, GROESSER_GLEICH, UNGLEICH, UNGEFAEHRGLEICH, PER_DEF_GLEICH, ENTSPRICHT, 
			 KONGRUENT_MODULO, KONGRUENT_GEOM, TEILT, TEILT_NICHT, UNENDLICH, PARALLEL, 
			 NICHT_PARALLEL, SENKRECHT, WINKEL, RECHTER_WINKEL, PFEIL_RECHTS, HOCH0, HOCH1, HOCH4, HOCH5, 
			 HOCH6, HOCH7, HOCH8, HOCH9, HOCHn, HOCHi,TIEF0, TIEF1, TIEF2, TIEF3, TIEFn, TIEFi,
			 N, Z, Q, R, C, HAKEN, KREUZ, SCHERE, COPYRIGHT, UHR, STOPPUHR, TASTATUR,
			 SMILEY, SPRINGER, TELEFON, KAFFEETASSE, TORTE, NIKOLAUS, WUERFEL, GLUEHBIRNE,
			 CLIPBOARD, TELEFON2,OPEN_FOLDER, SEITEN, BSP_JAPAN};
	 
	 /**
	  * Casting to char keeps only the low 16 bits, so callers should pass values up to 0xFFFF;
	  * unicodeString enforces this.
	  */
	 public static String hexInt16ZuString(int hexInt16) {
	     return String.valueOf((char) hexInt16);
	 }
	 
	 /**
	  * Joins the high and the low surrogate into a two-char string. Example: 0x10437 gives the
	  * chars 0xD801 and 0xDC37.
	  */
	 public static String hexInt32ZuString(int hexInt32) {
	     return String.valueOf((char) highSurrogate(hexInt32)) + String.valueOf((char) lowSurrogate(hexInt32)); 
	 }
	 
	 /**
	  * Subtracting 0x10000 and then shifting right by 10 is folded into the constant. Example:
	  * 0x10437 >> 10 = 0x41, and 0xD7C0 + 0x41 = 0xD801.
	  */
	 public static int highSurrogate(int codepoint) {
		// 0xD7C0 = 0xD800 - (0x10000 >> 10)
	  return 0xD7C0 + (codepoint >> 10);
	}
	 
	/**
	 * Example: 0x10437 & 0x3FF = 0x37, and 0xDC00 + 0x37 = 0xDC37.
	 */
	public static int lowSurrogate (int codepoint) {
		// untere 10 Bit des Codepoints, verschoben in den Low-Surrogate-Bereich
		return 0xDC00 + (codepoint & 0x3FF);
	}
	
	/**
	 * Reverses highSurrogate and lowSurrogate. Example: (0xD801, 0xDC37) gives sH = 0x41 << 10 =
	 * 0x10400 and sL = 0x37, and OR-ing them returns 0x10437. The OR works because the shifted sH
	 * has its low 10 bits clear.
	 */
	public static int codepoint (int highSurrogate, int lowSurrogate) {
		int sH = highSurrogate - 0xD7C0;
		int sL = lowSurrogate - 0xDC00;
		sH = sH << 10;
		sL = sL & 0x3FF;
		return sH | sL;
	}
	
	/**
	 * True only for values from 0 to 0x10FFFF, the range Character.isValidCodePoint accepts.
	 */
	public static boolean istCodePoint (int codepoint) {
		return Character.isValidCodePoint(codepoint);
	}
	
	/**
	 * Anything above 65535 (0xFFFF) needs two UTF-16 chars; smaller values fit in one.
	 */
	public static String unicodeString(int hexInt) {
	    if (hexInt > 65535) {
	       return hexInt32ZuString(hexInt);
	    }
	   return hexInt16ZuString(hexInt);
	}
	
	/**
	 * Wraps every table entry in the given prefix and suffix, in table order. Example: ("[", "]")
	 * yields "[a][b]…" with one bracketed symbol per entry.
	 */
	public static String unicodeFeldAlsString(String sVorElem, String sNachElem) {
		StringBuilder sb = new StringBuilder(); 
		for (int feld: unicodeFeld) {
			sb.append(sVorElem + unicodeString(feld) + sNachElem);
		}
		return sb.toString();
	}

	public static String hexIntZuUnicodeString (int codepoint) {
		if (codepoint > 0xFFFF) {
			return "\\u"+Integer.toHexString(highSurrogate(codepoint)).toUpperCase()+"\\u"+ 
			    Integer.toHexString(lowSurrogate(codepoint)).toUpperCase();
				}
		  String s = Integer.toHexString(codepoint).toUpperCase();
		  while (s.length() < 4) s = "0"+s;
		  return "\\u"+s;
	}
	/**
	 * wandelt zwei Hex-Rohwerte in die Hex-Werte von High- und Low-Surrogate um
	 * @param RawHexwerte - String[] mit 2 Hex-Werten (Rohwert für High- und Low-Surrogate)
	 * @return String[] mit den Surrogats-Werten als Hex-Strings
	 */
	public static String[] kombinierteHexzahlenZuSurrogates(String[] RawHexwerte) {
	    // Integer.parseInt throws NumberFormatException if either entry is not valid hex; an array
	    // shorter than two entries throws before any result is built.
	    int HighRaw = Integer.parseInt(RawHexwerte[0],16);
	    int LowRaw = Integer.parseInt(RawHexwerte[1],16);
	    // 55296 is 0xD800 and 56320 is 0xDC00. The high raw value is added to 0xD800, not 0xD7C0
	    // as in highSurrogate, so it is expected without the 0x10000 offset. The results come back
	    // as lowercase hex.
	    int HighSurrogate = HighRaw + 55296;
	    int LowSurrogate = LowRaw + 56320;
	    
	    
	    String s1 = Integer.toHexString(HighSurrogate);
	    String s2 = Integer.toHexString(LowSurrogate);
	    
	    return new String[] {s1, s2};
	}
	/**
	 * von and bis are both inclusive table indices; any index outside the table is skipped without
	 * an error, so an empty range yields an empty combo box.
	 */
	public static JComboBox<String> createComboBoxUCode(int von, int bis) {
	     JComboBox<String> comBox = new JComboBox<>();
	     for (int i=von; i <= bis; i++) {
	     	if (i >= 0 && i < unicodeFeld.length) comBox.addItem(VelleNia.unicodeString(unicodeFeld[i]));
	     }
	     return comBox;
	}
	/**
	 * Example: (0xD801, 0xDC37) returns "0x10437".
	 */
	public static String sCodePoint(int highSurrogate, int lowSurrogate) {
		int cPoint = codepoint(highSurrogate, lowSurrogate);
		return "0x" + Integer.toHexString(cPoint).toUpperCase();
	}
	
	/**
	 * Integer.valueOf with radix 2 throws NumberFormatException on non-binary text or on a value
	 * outside the int range.
	 */
	public static int binaryToInt(String sBin) {
		return Integer.valueOf(sBin, 2);
	}
	public static String binToInt(String sBin) {
		return Integer.toString(binaryToInt(sBin));
	}
	/**
	 * Padding only adds leading zeros and never cuts digits. A negative n already comes out as 32
	 * two's-complement bits.
	 */
	public static String intToBin(int n, int maxLen) {
		String sBits = Integer.toBinaryString(n);
		while (sBits.length() < maxLen) sBits = "0" + sBits;
		return sBits;
	}
	
	public static int hexZahlToInt(String sHex) {
		return Integer.valueOf(sHex, 16);
	}
	public static String hexToInt(String sHex) {
		return Integer.toString(hexZahlToInt(sHex));
	}
	/**
	 * The int is widened to long, so a negative n shows sign-extended F digits. The result is
	 * left-padded with zeros to 64 characters, so 255 becomes 62 zeros followed by "FF".
	 */
	public static String intToHex(int n) {
		String sBits = Long.toHexString(n);
		while (sBits.length() < 64) sBits = "0" + sBits;
		return sBits.toUpperCase();
	}
	public static String binToHex(String sBin) {
		int intZahl = binaryToInt(sBin);
		return intToHex(intZahl).toUpperCase();
	}
	/**
	 * Parses sHex as hex, then zero-pads the binary form to maxLen, like intToBin.
	 */
	public static String hexToBin(String sHex, int maxLen) {
	  return intToBin(hexZahlToInt(sHex), maxLen);
	}
	/**
	 * Splits s into blocks of paketLen from the right end, so only the first block can be shorter.
	 * Example: "0001011011" with paketLen 4 and stripping on becomes "1011011", which is 7 chars
	 * and so 2 blocks, and the method returns "101 1011". Each step is also printed to standard
	 * output.
	 */
	public static String sPaketFormat (String s, int paketLen, boolean streicheFuehrendeNullen) {
	  // streicheFuehrendeNullen: true, wenn Nullen am Anfang gestrichen werden sollen
		if (streicheFuehrendeNullen) {
		  // Keeps at least one character, so "0000" shrinks to "0" rather than an empty string.
		  while (s.length() > 1 && s.charAt(0) == '0') {
			  s = s.substring(1); //entfernt Nullen am Anfang
		   }
		}
	  int n = s.length();
	  // Rounds up: 7 / 4 = 1, and the remainder 3 raises the count to 2.
	  int anzPakete = n / paketLen;
	  if (n % paketLen > 0) anzPakete++;
	  int anzPaketeAmAnfang = anzPakete; // Gesamtzahl der Pakete
	  
	  System.out.println("String s : " + s);
	  System.out.println("Länge von s : " + n);
	  System.out.println("PaketLänge  : " + paketLen);
	  System.out.println("PaketAnzahl : " + anzPakete);
	  
	  String[] paketFeld = new String[anzPakete];
	  // Fills the array from its last slot backwards, cutting paketLen characters off the end each
	  // pass. This leaves the possibly shorter leading block in s for slot 0.
	  while (anzPakete > 1) {
		  n = s.length();
		  paketFeld[anzPakete-1] = s.substring(n - paketLen);
		  System.out.println("PaketFeld " + (anzPakete-1) + " : " + paketFeld[anzPakete-1]);
		  s = s.substring(0,n - paketLen); //enthält den Rest-String $s ohne das eben abgetrennte Paket
		  System.out.println("Restfeld : " + s);
		  anzPakete--; // zählt die noch nicht extrahierten Pakete
	  }
	  // Achtung: Nach Durchlauf der while-Schleife fehlt noch das Paket, das vorn dran hängen soll 
	  if (s.length() > 0) paketFeld[anzPakete-1] = s;
	  
	  // zur Ausgabe in String sNeu:
      String sNeu = paketFeld[0];
      // Joins the blocks from slot 0 up to the total count fixed before the loop, because
      // anzPakete was counted down inside the loop.
      for (int i=1; i<anzPaketeAmAnfang; i++) {
    	  sNeu += " "+paketFeld[i];
	  }
      return sNeu;
	}

}
