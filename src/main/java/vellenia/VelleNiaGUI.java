/*
 * Builds a Swing window for exploring Unicode code points: it shows the character for a hex value,
 * lists ranges of characters in a text area, and converts surrogate pairs and combined characters.
 * All work runs on the event thread, in listeners that read the hex fields, call static helpers in
 * VelleNia and write into shared labels, the preview field tfZeichen and the result area
 * taErgebnis. The preview field and the first hex field mirror each other through focus: leaving
 * one rewrites the other and the info labels. The constructor wires every component and ends with
 * setzeFont, which applies the font chosen in the combo boxes.
 */
package vellenia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import valvaRex.MeinHexzahlTextFeld;

import milaTix.VelleNia;

/**
 * The frame owns all state as instance fields, so field initializers and constructor steps share
 * the same components.
 */
public class VelleNiaGUI extends JFrame
    {
    private final String C_VERSION= "V 1.7  (C) Zb 03/2013 bis 04/2024";
  private static final long serialVersionUID = 1L;

  /**
   * Launch the application ..... runs as jar file via java
   */
  public static void main(String[] args)
      {
      // The frame is created inside invokeLater so that every Swing component is built on the
      // event dispatch thread; any exception during construction is only printed, and no window
      // appears.
      EventQueue.invokeLater(new Runnable()
        {
        public void run()
            {
            try
              {
              VelleNiaGUI       frame           = new VelleNiaGUI();
              
              frame.setVisible(true);
              }
            catch (Exception e )
              {
              e.printStackTrace();
              }
            }
        });
      }

  private final JPanel            pnlSteuerung  = new JPanel();
  String                            s_nteWurzel   = ( "\u207F" + '√');
  String                            s_xQuer       = ("x\u0305");
  String                            sErgibt       = "\u27B1";
  String                            sAusgabe      = "\u21B7";
  String                            sLoeschen     = "\u2718";
  String                            sSonderzeichen= "📬";
  String                            sZumClpbrd    = "\uD83D\uDDCA";
  String                            sVomClpbrd    = "\uD83D\uDDC1";
  private final JButton             btnStarteTabellenausgabe= new JButton(sAusgabe);
  private final JCheckBox           chckbxMitCodepoints     = new JCheckBox("");
  private final  JButton            btnSonderzeichen        = new JButton(sSonderzeichen);
  private final  JButton            btnZumClipboard         = new JButton(sZumClpbrd);
  private final  JButton            btnVomClipboard         = new JButton(sVomClpbrd);
  private final  JButton            btnLoeschen             = new JButton(sLoeschen);
  private final JPanel              pnlKombinierteZeichen   = new JPanel();
  private final  JPanel             pnlSchriftTabelle       = new JPanel();
  private final  JPanel             pnlInfoZuHexzahl1       = new JPanel();
  private final  JPanel             pnlEingabeHexzahlen    = new JPanel();
  private final  JPanel             pnlAnsichtsfenster    = new JPanel();
  private final  JPanel  pnlEingabe              =new JPanel();
  /**
   * Start value of the first hex field. The next three initializers depend on it and on each
   * other, so their textual order must stay as it is.
   */
  String                            sAnfangsZeichen = "2209";
  /**
   * Radix 16 turns "2209" into 8713 (2·4096 + 2·256 + 9).
   */
  int                               dezAnfangsZeichen=   Integer.parseInt( sAnfangsZeichen , 16);
  /**
   * 24 bits is enough for six hex digits at four bits each, which covers the highest value,
   * 10FFFD.
   */
  String                            sDualZeichen = VelleNia.intToBin( dezAnfangsZeichen, 24);
  String                            sDualAnfangsZeichen = VelleNia.sPaketFormat( sDualZeichen, 4 , true);
  private JLabel                    lblHexDarstellung = new JLabel( "Hexadezimal:  0x" + sAnfangsZeichen);
  private JLabel                    lblDeziDarstellung= new JLabel("Dezimal:  " + dezAnfangsZeichen);
  private JLabel                    lblDualDarstellung= new JLabel("Dual:  " + sDualAnfangsZeichen);
  /**
   * Arguments: start text, minimum, maximum and width in hex digits; 10FFFD matches
   * the panel title.
   */
  private MeinHexzahlTextFeld       tfHexZahl1        =new MeinHexzahlTextFeld(sAnfangsZeichen,"0",  "10FFFD", "6");
  /**
   * End of the listed range. It has the same limits and width as the start field.
   */
  private MeinHexzahlTextFeld       tfHexZahl2        =new MeinHexzahlTextFeld("2328" , "0",  "10FFFD","6");
  /**
   * The limits of the two surrogate fields match the UTF-16 high range D800–DBFF and the low range
   * DC00–DFFF, so only valid halves of a pair can be entered.
   */
  private MeinHexzahlTextFeld       tfHighSurrogate   =new MeinHexzahlTextFeld( "D800","D800", "DBFF","4");
  private MeinHexzahlTextFeld       tfLowSurrogate    =new MeinHexzahlTextFeld("DC00","DC00",  "DFFF","4");
  /**
   * These three fields accept only four hex digits, 0000–FFFF, because each value goes through
   * hexInt16ZuString, a 16-bit helper.
   */
  MeinHexzahlTextFeld               tfKombiniertesZeichen1 = new MeinHexzahlTextFeld( "207F" , "0000",  "FFFF","4");
  MeinHexzahlTextFeld               tfKombiniertesZeichen2 = new MeinHexzahlTextFeld( "221A","0000",  "FFFF","4");
  MeinHexzahlTextFeld               tfKombiniertesZeichen3 = new MeinHexzahlTextFeld( "0000" ,"0000",  "FFFF","4");
  private final JTextField          tfUnicodeString   =        new JTextField(" uS tring:  \\u2209");
  private JTextField                tfZeichen         = new JTextField("∉");
  /**
   * This initializer calls sCodePoint, which reads tfHighSurrogate and tfLowSurrogate. Those
   * fields are declared above it, so they already exist when it runs; moving this line above them
   * would make the call fail on null fields.
   */
  private JLabel                    lblCodePoint      = new JLabel( sErgibt + " Codepoint = " + sCodePoint() );
  /**
   * Holds the family names installed on this machine. It fills the family combo box and decides
   * which entry starts selected.
   */
  private final String []           schriftFamilieFeld= GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
  /**
   * The position of each entry equals the java.awt.Font style constant: PLAIN 0, BOLD 1, ITALIC 2,
   * BOLD|ITALIC 3. setzeFont therefore passes the selected index straight to the Font constructor.
   */
  private final String []           schriftStilFeld   = new  String[]{"Plain", "Bold", "Italic","Bold Italic"};  
  JComboBox<String>                 comboBoxSchriftFamilie  =  new JComboBox<String>() ;
  JComboBox<String>                 comboBoxSchriftStil     =  new JComboBox<String>() ;
  JComboBox<Integer>                comboBoxFontHoehe       =  new JComboBox<Integer>() ;
  /**
   * Start values for the font combos. 30 must lie in the height list 10..72 that the constructor
   * builds.
   */
  int                               schriftHoehe            = 30; 
  int                               schriftStil             = 0;
  String                            schriftFamilie          = "SansSerif";
  Font                              font                    = new Font(  schriftFamilie, schriftStil, schriftHoehe);
  private final JTextArea           taErgebnis              = new JTextArea();
  private final JScrollPane         scrollPaneTabelle       = new JScrollPane( taErgebnis);

  public VelleNiaGUI()
    {
    
    setTitle("Unicode-Tool  " + C_VERSION);
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    // setLocationRelativeTo(null) on the next line centres the window on the screen, so only the
    // 1030×700 size from these bounds is kept.
    setBounds(200, 200, 1030, 700);                                                             // Startposition und Größe, wenn nicht maximiert
    setLocationRelativeTo(null);
    JPanel contentPane = new JPanel();  
    contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
    contentPane.setLayout(new BorderLayout(4, 4));
    setContentPane(contentPane);
    pnlSteuerung.setToolTipText("");
    pnlSteuerung.setMinimumSize(new Dimension(400, 80));
    pnlSteuerung.setBackground(new Color(240, 255, 240));
    pnlSteuerung.setPreferredSize(new Dimension(850, 175));
    // With a null layout each child of this panel shows only where its own setBounds puts it.
    // Maximum and preferred sizes set on those children have no effect there.
    pnlSteuerung.setLayout( null);
    contentPane.add(pnlSteuerung, BorderLayout.NORTH);
    scrollPaneTabelle.setViewportBorder(new TitledBorder(null, " Unicode-Zeichen ausgeben ", TitledBorder.LEADING, TitledBorder.TOP, null, null));
    contentPane.add(scrollPaneTabelle, BorderLayout.CENTER);
    taErgebnis.setText("");
    taErgebnis.setLineWrap(true);
    taErgebnis.setBackground(Color.WHITE);
  
    
    
    // Base of the height list. The combo index for a height h is h − 10, which is used again when
    // the start height is selected.
    int                             fontHoehe             = 10;
    // The loop below stops before 73, so the heights offered run from 10 to 72, 63 entries in all.
    int                             fontHoeheMax          = fontHoehe + 63;
    int                             sansSerifNr           = 0;
    int                             i0                    = 0;
    for ( i0= 0; i0 < schriftFamilieFeld.length;  i0++)
      {
      comboBoxSchriftFamilie.addItem( schriftFamilieFeld[i0]);
      }
    // If no family is named exactly "SansSerif", sansSerifNr stays 0 and the first installed
    // family is preselected.
    for ( int i = 0; i < schriftFamilieFeld.length;  i++)
      {
      if ( schriftFamilieFeld[i].equals( "SansSerif"))
        {
        sansSerifNr   = i;
        }
      }
    schriftFamilie  = schriftFamilieFeld[sansSerifNr];
    for ( i0= 0; i0 < schriftStilFeld.length;  i0++)
      {
      comboBoxSchriftStil.addItem( schriftStilFeld[i0]);
      }
    // The index of each height equals its value minus fontHoehe, so height 30 sits at index 20.
    for (int i = fontHoehe; i < fontHoeheMax; i++)
      {
      comboBoxFontHoehe.addItem( i);
      } 
    
    //  Sonderzeichen
    btnSonderzeichen.setBounds(685, 90, 72, 28);
    btnSonderzeichen.setFont(new Font("SERIF", Font.PLAIN, 20));
    btnSonderzeichen.setForeground(Color.BLUE);
    btnSonderzeichen.setToolTipText("spezielle Sonderzeichen ausgeben");
    btnSonderzeichen.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent arg0)
        {
          sonderzeichenTabelleAusgabe();
        }
      });
    pnlSteuerung.add(btnSonderzeichen);
    //  Tabelle ins ClipBoard
    btnZumClipboard.setMaximumSize(new Dimension(45, 30));
    btnZumClipboard.setSize(new Dimension(65, 40));
    btnZumClipboard.setVerticalAlignment(SwingConstants.BOTTOM);
    btnZumClipboard.setForeground(Color.BLUE);
    btnZumClipboard.setToolTipText("Tabelle in die Zwischenablage");
    // These bounds replace the size set a few lines above, because under the null layout only the
    // bounds count.
    btnZumClipboard.setBounds(770, 125, 66, 28);
    btnZumClipboard.setFont(new Font("Serif", Font.PLAIN, 20));
    btnZumClipboard.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        taErgebnisInsClipBoard();
        }
      });
    pnlSteuerung.add(btnZumClipboard);
    //  Clipboard in Tabelle
    btnVomClipboard.setForeground(Color.BLUE);
    btnVomClipboard.setToolTipText("Zeichen aus der Zwischenablage hinzufügen");
    btnVomClipboard.setBounds(770, 90, 72, 28);
    btnVomClipboard.setFont(new Font("Serif", Font.PLAIN, 20));
    
    btnVomClipboard.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent arg0)
        {
        taErgebnisVomClipBoardInTextarea();
        }
      });
    pnlSteuerung.add(btnVomClipboard);
    // ================================
    //  Löschfeld 1
    btnLoeschen.setForeground(new Color(255, 0, 0));
    btnLoeschen.setForeground( Color.RED);
    btnLoeschen.setBounds(924, 144, 72, 28);
    btnLoeschen.setFont(new Font("Serif", Font.BOLD, 20));
    // Empties the result area; the input fields and info labels are left as they are.
    btnLoeschen.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent arg0)
        {
        taErgebnis.setText( "");
        }
      });
    pnlSteuerung.add(btnLoeschen);
    // ================================
    final JPanel pnlSurrogatesUmrechnung = new JPanel();
    pnlSurrogatesUmrechnung.setPreferredSize(new Dimension( 185,  70));
    pnlSurrogatesUmrechnung.setFont( new Font( "Tahoma", Font.BOLD, 11));
    pnlSurrogatesUmrechnung.setBackground(new Color( 255, 250, 250));
    pnlSurrogatesUmrechnung.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255), new Color(160, 160, 160)), "  Surrogates umrechnen  ", TitledBorder.CENTER, TitledBorder.TOP, null, new Color(210, 105, 30)));
    pnlSurrogatesUmrechnung.setBounds(440, 5, 230, 78);
    pnlSteuerung.add(pnlSurrogatesUmrechnung);
    JLabel lblHighSurrogate = new JLabel("High = 0x");
    lblHighSurrogate.setFont(new Font("SansSerif", Font.PLAIN, 12));
    pnlSurrogatesUmrechnung.add(lblHighSurrogate);
    pnlSurrogatesUmrechnung.add(tfHighSurrogate);
    tfHighSurrogate.setFont(new Font("Monospaced", Font.BOLD, 15));    
    tfHighSurrogate.setText( "D800");
    // Leaving either surrogate field recomputes the code point label from both current values. A
    // pair such as D800/DC00 stands for U+10000 in UTF-16.
    tfHighSurrogate.addFocusListener(new FocusAdapter()
      {
      @Override
      public void focusLost(FocusEvent e)
        {
        lblCodePoint.setText( "\u21D2 Codepoint = " + sCodePoint() );
        }

      @Override
      public void focusGained(FocusEvent e)
        {
        // Selecting all on focus lets a new value be typed over the old one without deleting it
        // first.
        tfHighSurrogate.selectAll();
        }
      });

    JLabel lblLowSurrogate = new JLabel("Low = 0x");
    lblLowSurrogate.setFont(new Font("SansSerif", Font.PLAIN, 12));
    pnlSurrogatesUmrechnung.add(lblLowSurrogate);
    pnlSurrogatesUmrechnung.add(tfLowSurrogate);
    tfLowSurrogate.setText("DC00");
    tfLowSurrogate.setFont(new Font("Monospaced", Font.BOLD, 15));
    tfLowSurrogate.addFocusListener(new FocusAdapter()
      {
      @Override
      public void focusLost(FocusEvent arg0)
        {
        lblCodePoint.setText( "\u21D2 Codepoint = " + sCodePoint() );
        }

      @Override
      public void focusGained(FocusEvent e)
        {
        tfLowSurrogate.selectAll();
        }
      });
    lblCodePoint.setFont(new Font("SansSerif", Font.PLAIN, 14));
    pnlSurrogatesUmrechnung.add(lblCodePoint);
    // ================================
    
    pnlKombinierteZeichen.setToolTipText("Zeichen in der Tabelle ausgeben");
    pnlKombinierteZeichen.setPreferredSize(new Dimension(180, 55));
    pnlKombinierteZeichen.setBackground(new Color(250, 250, 210));
    pnlKombinierteZeichen.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255), new Color(160, 160, 160)),"  Kombinierte Zeichen   ", TitledBorder.CENTER, TitledBorder.TOP, null, new Color(34, 139, 34)));
    pnlKombinierteZeichen.setBounds(440, 91, 230, 62);
    pnlSteuerung.add(pnlKombinierteZeichen);
    
    tfKombiniertesZeichen1.setText("207F");
    pnlKombinierteZeichen.add(tfKombiniertesZeichen1);
    tfKombiniertesZeichen1.setFont(new Font("Monospaced", Font.BOLD, 13));
    
    tfKombiniertesZeichen2.setText("221A");
    pnlKombinierteZeichen.add(tfKombiniertesZeichen2);
    tfKombiniertesZeichen2.setFont(new Font("Monospaced", Font.BOLD, 13));
    

    
    tfKombiniertesZeichen3.setText("0000");
    tfKombiniertesZeichen3.setFont(new Font("Monospaced", Font.BOLD, 13));
    pnlKombinierteZeichen.add(tfKombiniertesZeichen3);
    // Decides whether the third combining field takes part in both the table output and the
    // preview.
    final JCheckBox chckbxMitKombZchn3 = new JCheckBox("");
    chckbxMitKombZchn3.setOpaque(false);
    chckbxMitKombZchn3.setToolTipText("3.Feld mit einbeziehen ?");
    pnlKombinierteZeichen.add(chckbxMitKombZchn3);
    // ================================
    final JButton btnKombiniertesZeichenAusgeben = new JButton( sAusgabe);
    btnKombiniertesZeichenAusgeben.setPreferredSize(new Dimension(53, 25));
    btnKombiniertesZeichenAusgeben.setMaximumSize(new Dimension(50, 30));
    btnKombiniertesZeichenAusgeben.setMinimumSize(new Dimension(40, 20));
    btnKombiniertesZeichenAusgeben.setHorizontalAlignment(SwingConstants.RIGHT);
    btnKombiniertesZeichenAusgeben.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        // getValue returns a long. The fields limit values to FFFF, so the cast to int loses
        // nothing.
        int ze1 =   ( int) tfKombiniertesZeichen1.getValue();
        int ze2 =   ( int) tfKombiniertesZeichen2.getValue();
        int ze3 =   ( int) tfKombiniertesZeichen3.getValue();
        // setText for the first value replaces the earlier table, and the later values are
        // appended after it.
        taErgebnis.setText( VelleNia.hexInt16ZuString( ze1));
        taErgebnis.append( VelleNia.hexInt16ZuString( ze2));
        if ( chckbxMitKombZchn3.isSelected( ))
          {
          taErgebnis.append( VelleNia.hexInt16ZuString( ze3));
          }
        
        // Moves the caret to the start so the view scrolls back to the top after the text is
        // replaced.
        taErgebnis.setCaretPosition(0);
        
        // The third code point is shown only when its checkbox is ticked, as in the table above.
        tfZeichen.setText( VelleNia.unicodeString( ze1) + VelleNia.unicodeString( ze2) + ( chckbxMitKombZchn3.isSelected( ) ? VelleNia.unicodeString( ze3) : ""));
        }
      });

    pnlKombinierteZeichen.add(btnKombiniertesZeichenAusgeben);
    btnKombiniertesZeichenAusgeben.setToolTipText("Zeichen ausgeben");
    btnKombiniertesZeichenAusgeben.setForeground(Color.BLUE);
    btnKombiniertesZeichenAusgeben.setFont(new Font("Serif", Font.PLAIN, 20));
    // ================================
    pnlSchriftTabelle.setToolTipText( "Zeichen in der Tabelle ausgeben");
    pnlSchriftTabelle.setPreferredSize(new Dimension(200, 55));
    pnlSchriftTabelle.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,new Color(255, 255, 255), new Color(160, 160, 160)), "  Schriftattribute Ausgabe   ",TitledBorder.CENTER, TitledBorder.TOP, null, new Color(165, 42, 42)));
    pnlSchriftTabelle.setBackground(new Color(240, 248, 255));
    pnlSchriftTabelle.setBounds(675, 5, 325, 62);
    pnlSteuerung.add(pnlSchriftTabelle);
    pnlSchriftTabelle.add(comboBoxSchriftFamilie);
    comboBoxSchriftFamilie.setFont(new Font("Arial", Font.BOLD, 10));
    comboBoxSchriftFamilie.setBackground(new Color(255, 255, 224));
    // Shows the family found above as selected. The listener is only added afterwards, so this
    // call does not yet run setzeFont.
    comboBoxSchriftFamilie.setSelectedItem( schriftFamilieFeld[sansSerifNr]);
    comboBoxSchriftFamilie.addItemListener(  new ItemListener()
      {
        @Override
        public void itemStateChanged(ItemEvent e)
          {
          setzeFont( );
          }
      }
      );
    pnlSchriftTabelle.add(comboBoxSchriftStil);
    
    comboBoxSchriftStil.setFont(new Font("Arial", Font.BOLD, 10));
    comboBoxSchriftStil.setBackground(new Color(255, 255, 224));
    // Index 0 selects "Plain". Like the other combos, its listener is attached after the initial
    // selection.
    comboBoxSchriftStil.setSelectedIndex( schriftStil);
    comboBoxSchriftStil.addItemListener(  new ItemListener()
      {
        @Override
        public void itemStateChanged(ItemEvent arg0)
          {
          setzeFont( );
          }
      }
      );
    
    
    pnlSchriftTabelle.add(comboBoxFontHoehe);  
    
    comboBoxFontHoehe.setFont(new Font("Arial", Font.BOLD, 10));
    comboBoxFontHoehe.setBackground(new Color(255, 255, 224));
    // With schriftHoehe 30 and fontHoehe 10 this selects index 20, the entry 30.
    comboBoxFontHoehe.setSelectedIndex( schriftHoehe - fontHoehe);
    
    //   Infos zur Anfangs-Hexzahl 1
    
    pnlInfoZuHexzahl1.setMinimumSize(new Dimension(120, 50));
    pnlInfoZuHexzahl1.setToolTipText("Zeichen in der Tabelle ausgeben");
    pnlInfoZuHexzahl1.setPreferredSize(new Dimension( 165, 80));
    pnlInfoZuHexzahl1.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,new Color(255, 255, 255), new Color(160, 160, 160)), "  Info zu Hexzahl 1  ",TitledBorder.CENTER, TitledBorder.TOP, null, new Color(165, 42, 42)));
    pnlInfoZuHexzahl1.setBackground(new Color(230, 230, 250));
    pnlInfoZuHexzahl1.setBounds(215,30, 220, 123);
    pnlSteuerung.add(pnlInfoZuHexzahl1);
    
    lblDualDarstellung.setFont(new Font("SansSerif", Font.PLAIN, 12));
    // Four rows, filled in the order added: dual, hex, decimal and the uString field.
    pnlInfoZuHexzahl1.setLayout( new GridLayout(4, 1, 0, 0));
    
    pnlInfoZuHexzahl1.add( lblDualDarstellung);
    pnlInfoZuHexzahl1.add( lblHexDarstellung);
    lblHexDarstellung.setFont(new Font("SansSerif", Font.PLAIN, 12));
    
    pnlInfoZuHexzahl1.add( lblDeziDarstellung );
    lblDeziDarstellung.setFont(new Font("SansSerif", Font.PLAIN, 12));
    tfUnicodeString.setMinimumSize(new Dimension(80, 20));
    // The field is only ever written by zeigeUniCodeZeichen_in_tfZeichen and parseUniCodeZeichen.
    tfUnicodeString.setEditable( false);   // darf nicht direkt verändert werden
    tfUnicodeString.setAlignmentX(Component.RIGHT_ALIGNMENT);
    pnlInfoZuHexzahl1.add( tfUnicodeString);
    tfUnicodeString.setBorder(new LineBorder(new Color(171, 173, 179), 2));
    tfUnicodeString.setBackground(new Color(255, 250, 240));
    tfUnicodeString.setColumns(20);
    tfUnicodeString.setFont(new Font("SansSerif", Font.PLAIN, 15));
    // ================================
    pnlEingabe.setOpaque(false);
    pnlEingabe.setPreferredSize(  new Dimension(  130,  50));
    // Two-by-two grid filled row by row: "von" label, start field, "bis" label, end field.
    pnlEingabe.setLayout( new GridLayout( 2, 2, 0, 0));
    pnlEingabeHexzahlen.setToolTipText("Zeichen in der Tabelle ausgeben");
    pnlEingabeHexzahlen.setPreferredSize(new Dimension(240, 180));
    pnlEingabeHexzahlen.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,new Color(255, 255, 255), new Color(160, 160, 160)), "  HexzahlEingabe 0..10FFFD    ",TitledBorder.CENTER, TitledBorder.TOP, null, new Color(255, 0, 102)));
    pnlEingabeHexzahlen.setBackground(new Color(240, 248, 255));
    pnlEingabeHexzahlen.setBounds(5,5,204,167);
    pnlEingabeHexzahlen.add( pnlEingabe);
    pnlSteuerung.add(pnlEingabeHexzahlen);
    // ================================
    JLabel lblHexzahl1 = new JLabel( "     von 0x");
    lblHexzahl1.setFont(new Font("SansSerif", Font.PLAIN, 13));
    lblHexzahl1.setMinimumSize(new Dimension(20, 10));
    lblHexzahl1.setPreferredSize(new Dimension(25, 14));
    pnlEingabe.add(lblHexzahl1);
    
    // Six digits fill the whole field width. The value is the same 2209 as sAnfangsZeichen, which
    // the info labels start with.
    tfHexZahl1.setText( "002209");
    tfHexZahl1.setPreferredSize(new Dimension(65, 20));
    tfHexZahl1.setFont(new Font("Monospaced", Font.BOLD, 15));
    // Leaving the start field shows its character in the preview and refreshes the info labels.
    // The end field has no such listener, so only the start value drives the preview.
    tfHexZahl1.addFocusListener(new FocusAdapter()
      {
      @Override
      public void focusLost(FocusEvent arg0)
        {
        zeigeUniCodeZeichen_in_tfZeichen( tfHexZahl1.getValue());
        }

      @Override
      public void focusGained( FocusEvent arg0)
        {
        tfHexZahl1.selectAll();
        }
      }
      );
    pnlEingabe.add( tfHexZahl1);
    JLabel lblHexzahl2 = new JLabel( "     bis  0x");
    lblHexzahl2.setFont(new Font("SansSerif", Font.PLAIN, 13));
    lblHexzahl2.setMinimumSize(new Dimension(20, 10));
    lblHexzahl2.setPreferredSize(new Dimension(25, 14));
    pnlEingabe.add(lblHexzahl2);
    tfHexZahl2.setText( "002328");
    tfHexZahl2.setPreferredSize(new Dimension(65, 20));
    tfHexZahl2.setFont(new Font("Monospaced", Font.BOLD, 15));
    tfHexZahl2.addFocusListener(new FocusAdapter()
      {
      @Override
      public void focusGained(FocusEvent arg0)
        {
        tfHexZahl2.selectAll();
        }
      }
      );
    pnlEingabe.add(tfHexZahl2);
    
    // A new JPanel uses FlowLayout by default, so this cast holds. Zero gaps let the preview field
    // fill the 90×75 panel almost entirely.
    FlowLayout              flowLayout                  = ( FlowLayout)pnlAnsichtsfenster.getLayout();
    flowLayout.setVgap(0);
    flowLayout.setHgap(0);
    pnlAnsichtsfenster.setOpaque(false);
    pnlAnsichtsfenster.setPreferredSize(new Dimension(90, 75));
    pnlEingabeHexzahlen.add(pnlAnsichtsfenster);
    tfZeichen.setPreferredSize(new Dimension(89, 74));
    pnlAnsichtsfenster.add(tfZeichen);
    
    tfZeichen.setBorder(new LineBorder(new Color(171, 173, 179), 2));
    tfZeichen.setToolTipText("darzustellendes VelleNia");
    tfZeichen.setFont(new Font("SansSerif", Font.PLAIN, 40));
    // Leaving the preview field runs the reverse of the start field's listener: the typed
    // character is parsed back into the start field and the info labels.
    tfZeichen.addFocusListener(new FocusAdapter()
      {
      @Override
      public void focusGained( FocusEvent arg0)
        {
        tfZeichen.selectAll();
        }
      @Override
      public void focusLost(FocusEvent e)
        {
        parseUniCodeZeichen();
        }
      }
      );
    pnlEingabeHexzahlen.add( btnStarteTabellenausgabe);
    chckbxMitCodepoints.setOpaque( false);
    chckbxMitCodepoints.setToolTipText("Codepoints angeben");
    pnlEingabeHexzahlen.add(chckbxMitCodepoints);
    btnStarteTabellenausgabe.setFont(new Font("SERIF", Font.PLAIN, 20));
    btnStarteTabellenausgabe.setForeground(Color.BLUE);
    btnStarteTabellenausgabe.setToolTipText("Zeichen ausgeben");
    // Builds the character list for the range from the start field to the end field.
    btnStarteTabellenausgabe.addActionListener(new ActionListener()
      {
      public void actionPerformed( ActionEvent e)
        {
          zeichensatzAusgabe();
        }
      });
    // This listener is attached only after the height has been preselected, so building the window
    // does not trigger it.
    comboBoxFontHoehe.addItemListener(  new ItemListener()
      {
        @Override
        public void itemStateChanged(ItemEvent e)
          {
          setzeFont( );
          }
      }
      );
    // Applies the preselected family, style and height once, because none of the combo listeners
    // ran while the values were being set.
    setzeFont();
      
    }
  /**
   * copy works on the current selection, so the whole text is selected first. The text remains
   * selected afterwards.
   */
  public void taErgebnisInsClipBoard()
    {
    taErgebnis.selectAll();
    taErgebnis.copy();
    }

  /**
   * Appends text from the system clipboard to the result area. Content that offers no String
   * flavour leaves the area unchanged.
   */
  public void taErgebnisVomClipBoardInTextarea()
    {
    Clipboard       clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    Transferable    t         = clipboard.getContents(null);
    Object          contentObject = null;
    // An empty clipboard returns no Transferable, so there is nothing to read.
    if ( t == null)
      return;
    for ( DataFlavor df : t.getTransferDataFlavors())
      {
      try
        {
        // Resetting on each pass means a flavour whose read fails cannot reuse the object from the
        // previous flavour.
        contentObject = null;
        contentObject = t.getTransferData(df);
        }
      catch ( UnsupportedFlavorException e1)
        {
        e1.printStackTrace();
        }
      catch ( IOException e1 )
        {
        e1.printStackTrace();
        }
      
      // The first flavour that yields a String is appended, and the loop stops so the same text is
      // not added twice in different flavours.
      if ( contentObject instanceof String)
        {
        taErgebnis.append( (String ) contentObject);
        
        break;
        }
      }
    }
  /**
   * Builds one Font from the three combo boxes and sets it on both the preview field and the
   * result area. Every combo listener and the constructor call this method.
   */
  public void setzeFont( )
    {
    schriftHoehe          = ( Integer) comboBoxFontHoehe.getSelectedItem();
    // The style index is used directly as the Font style; for example "Bold Italic" at index 3
    // equals Font.BOLD|Font.ITALIC.
    schriftStil           = comboBoxSchriftStil.getSelectedIndex(); 
    schriftFamilie        = ( String) comboBoxSchriftFamilie.getSelectedItem();
    font = new Font( schriftFamilie, schriftStil, schriftHoehe);
    tfZeichen.setFont( font);
    taErgebnis.setFont( font);
    // Setting the existing text again replaces the document content after the font change; the
    // text itself stays the same.
    taErgebnis.setText(taErgebnis.getText());
    }
  /**
   * Reads the first code point of the preview field and writes its hex, decimal and binary forms
   * into the start field and the info labels.
   */
  public void parseUniCodeZeichen()
    {
    // An empty field would make codePointAt(0) throw. A placeholder character is put in instead,
    // and focus is sent back to the field.
    if ( tfZeichen.getText().equals(""))
      {
      tfZeichen.setText( "\u2718");
      tfZeichen.requestFocus();
      }
    String          s         = tfZeichen.getText();
    // codePointAt joins a surrogate pair into one value, so characters above FFFF give their full
    // code point rather than the high half.
    String          sDez      = Integer.toString( s.codePointAt( 0));
    String          sDual0    = Integer.toBinaryString(  s.codePointAt( 0));
    String          sDual     = VelleNia.sPaketFormat( sDual0, 4, true);
    String          sHex      = Integer.toHexString( s.codePointAt( 0));
    // toHexString writes lowercase digits without leading zeros, so "∉" puts "2209" into the start
    // field.
    tfHexZahl1.setText(sHex);
    // Parsing the hex text again gives the same value as codePointAt(0), which is then passed to
    // the uString helper.
    int             hexZahl   = Integer.parseInt( sHex, 16);
    
    lblDualDarstellung.setText( "Dual: " + sDual);
    lblHexDarstellung.setText( "Hexadezimal: 0x" + sHex);
    lblDeziDarstellung.setText( "Dezimal: " + sDez);
    
    tfUnicodeString.setText( " uString = " + VelleNia.hexIntZuUnicodeString ( hexZahl));
    }
  /**
   * Shows the character for a code point in the preview field and refreshes the binary, decimal,
   * hex and uString displays. For 0x2209 the decimal label reads 8713 and the hex label 0x2209.
   */
  public void zeigeUniCodeZeichen_in_tfZeichen(long hexZ)
    {
    tfZeichen.setText(  VelleNia.unicodeString( (int) hexZ));
    // Matches the 24-bit width used for the initial dual label, so both paths group the same
    // number of digits.
    int                       bitTiefe    = 24;
    String                    s0        = VelleNia.hexToBin( Integer.toHexString( ( int) hexZ ).toUpperCase(), bitTiefe);
    String                    sDual     = VelleNia.sPaketFormat( s0, 4, true);
    lblDualDarstellung.setText( "Dual: " + sDual);
    lblDeziDarstellung.setText( "dezimal: " + String.valueOf( (int) hexZ));
    lblHexDarstellung.setText( "Hexadezimal: 0x" + Integer.toHexString( ( int)hexZ ).toUpperCase());
    tfUnicodeString.setText( " uString = " + VelleNia.hexIntZuUnicodeString ( (int) hexZ));
    
    }
  /**
   * Lists every code point from the start value to the end value, inclusive, and replaces the
   * result area with that list.
   */
  public void zeichensatzAusgabe()
    {
    StringBuilder sb= new StringBuilder();
    // The end may be at most 0x1000 above the start. For example, 2209..3209 is accepted and
    // 2209..320A is rejected, so one run lists at most 4097 characters. If the end is below the
    // start, the check passes, the loop runs zero times and the area is emptied.
    if ( tfHexZahl2.getValue() > 0x1000 +  tfHexZahl1.getValue())
      {
      JOptionPane.showMessageDialog(null, "Bitte den Bereich auf hex 1000 Zeichen einschränken !");
      return;
      }
    // getValue is read on every pass, so the bounds follow whatever the fields hold while the loop
    // runs.
    for ( int hexZahl = ( int)  tfHexZahl1.getValue(); hexZahl <=  tfHexZahl2.getValue(); hexZahl++)
      {
      
      // Two spaces go before each character, so the text also begins with them.
      sb.append( "  ");            // als Trennung zwischen Zeichen
      sb.append( VelleNia.unicodeString(hexZahl)); // in StringBuilder
      if( chckbxMitCodepoints.isSelected())
        {
        // With the checkbox ticked, each character is followed by its code point in uppercase hex
        // without leading zeros, for example "  ∉ 2209".
        sb.append( " ").append(Integer.toHexString(hexZahl).toUpperCase());
        }
      }
    taErgebnis.setText(sb.toString());
    taErgebnis.setCaretPosition(0);
    }
  /**
   * Replaces, rather than appends to, the result area with the set of special characters that
   * VelleNia supplies.
   */
  void sonderzeichenTabelleAusgabe()
    {
    taErgebnis.setText( VelleNia.unicodeFeldAlsString( "  ", ""));
    }
  /**
   * Reads the two surrogate fields. Their values are limited to FFFF, so the int casts are exact;
   * the result text comes from VelleNia.sCodePoint.
   */
  public String sCodePoint()
    {
    int   highSurrogate   = (int) tfHighSurrogate.getValue();
    int   lowSurrogate    = (int) tfLowSurrogate.getValue();
    return VelleNia.sCodePoint(  highSurrogate,lowSurrogate);
    }
  }
