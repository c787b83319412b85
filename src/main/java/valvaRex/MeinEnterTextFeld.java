package valvaRex;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.border.LineBorder;

  //  JTextField,
  //  -  das mit dem Enter zum nachsten TextFeld springt
  //  

public class MeinEnterTextFeld extends JTextField{

	private static final long serialVersionUID = 1L;

	public MeinEnterTextFeld( int len ){
		super(len);
		super.setBorder( new LineBorder( new Color( 171, 173, 179 ), 2, true ));
		addKeyListener(
				new KeyAdapter(){
					public void keyPressed( KeyEvent evt ){
						int key = evt.getKeyCode();
						
						// Enter moves focus to the next component in the focus traversal order
						// instead of firing an action.
						if ( key == KeyEvent.VK_ENTER )
							//   "springe" zum folgenden Eingabefeld
							transferFocus();
					}
				});
	}


} // class MeinEnterTextFeld
