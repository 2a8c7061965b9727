package solsatix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class main extends JPanel implements ActionListener, KeyListener{


	static double cr; 
	static double ci; 
	double zoom=1; 
	double moveX=0; 
	double moveY=0; 
	
	public static void main (String[] args) {
		new main().run();
		}
	
	int depth; 

	int sel_col; 
	/**
	 * sel_col compares against these indices, so reordering changes each entry's colour.
	 */
	String[] col = {"Gelb", "Rot", "Türkis", "Grün", "Violett", "Pink"};
	
	JFrame bframe = new JFrame();
	JFrame cframe = new JFrame(); 
	JComboBox comb = new JComboBox(col);
	
	JPanel bpanel = new JPanel(); 
	JLabel lab1 = new JLabel("z(n + 1) = z(n) ^ 2 + c ("); 
	JLabel lab2 = new JLabel(" + "); 
	JLabel lab3 = new JLabel (" i)   ||   Depth: "); 
	
	static JTextField depth_tf = new JTextField (4); 
	static JTextField cr_tf = new JTextField(7);
	static JTextField ci_tf = new JTextField(7);  
	
	Dimension db = new Dimension (500, 100); 
	Dimension dc = new Dimension (1200, 800); 
	
	final JButton create_button = new JButton("Create");

	
	 public void run() {
		// Key events arrive only while this panel has focus.
		setFocusable(true);
		addKeyListener(this);

		bframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		bframe.setSize(db);
		bframe.setVisible(true);
		bframe.getContentPane().add(bpanel);
		bframe.setTitle("Hi ^^");
		bpanel.add(lab1); 
		bpanel.add(cr_tf); 
		bpanel.add(lab2); 
		bpanel.add(ci_tf); 
		bpanel.add(lab3);
		bpanel.add(depth_tf); 
		bpanel.add(comb);
		bpanel.add(create_button);
		bframe.pack(); 
		bframe.setResizable(false);
		cframe.getContentPane().add(this); 

		create_button.addActionListener(this); 	
			
}
	
	// Berechnet fuer jeden Punkt (x, y) des Fensters, nach wie vielen Iterationen 
	// z(n + 1) = z(n) ^ 2 + c divergiert (hoechstens depth), und zeichnet den Punkt 
	// in der gewaehlten Farbe; Punkte, die nicht divergieren, werden weiss gezeichnet

	public void paintComponent(Graphics g) {
		super.paintComponents(g);
		double r; 
		double i; 
		double rn; 
		
		double w = dc.getWidth(); //width für schleife mit doubles
		double h = dc.getHeight(); //Aufpasen: double umwandlung

		for (int x = 0; x < w; x++) { 
			for (int y = 0; y < h; y++) {
				//für jedes x in Weite mit jedem y von groesse h beides abwechselnd abhaken -> alle Punkte durchgehen 
				r = (x - w/2)/(0.5 * zoom * w) + moveX ; // von real zahlenebene (Matheebene) ausgehen 
				// Each axis maps to -1..1 at zoom 1, centred on moveX/moveY; e.g. x = 0, w = 1200
				// gives (0 - 600)/600 = -1. Width and height are scaled separately, so the picture
				// stretches to the window shape.
				i = (y - h/2)/(0.5 * zoom * h) + moveY; //Aufpasen: Umwandlung von Pixel in Zahlenebene 
				
				
				int count = 0; 
			
				for (count = 0; count < depth; count++) { // unendliche Iterationen sind inefizient 
					rn = r * r - i * i + cr; //Aufpasen: klammern wo sind welche 
					i = 2 * r * i + ci; 
					r = rn;  //ans ende stellen weil variablen nötig sind um imaginaer und real zu berechnen 
					
					// Once the squared magnitude exceeds 4 (|z| > 2) the point diverges; count
					// then holds the iterations done before escape.
					if(r * r + i * i > 4) {
						break; //for schleife wird verlassen wenn point divergiert 
						} 
					} 
				
				
				// With depth 0 every point is white; a negative depth leaves count at 0, so every
				// point gets a black colour.
				if(count == depth) {
					 g.setColor(Color.WHITE); 
				} else { 
					// Farbe nach Auswahl, Helligkeit nach Anzahl der Iterationen 
					if (sel_col == 4) {
						// 100*count/depth is integer and runs 0..99 here because count < depth, so
						// times 2 stays at most 198.
						g.setColor(new Color(100*count/depth*1, 100*count/depth*0, 100*count/depth*2));
					} 
					if (sel_col == 5) {
						g.setColor(new Color(100*count/depth*2, 100*count/depth*0, 100*count/depth*2));
					} 
					if (sel_col == 3) {
						g.setColor(new Color(100*count/depth*0, 100*count/depth*2, 100*count/depth*0));
					}
					if (sel_col == 2) {
						// Times 3 can reach 297, past Color's limit of 255, hence the clamp; e.g.
						// count 9, depth 10 gives 270, drawn as 255.
						g.setColor(new Color(100*count/depth*0, Math.min(255, 100*count/depth*3), Math.min(255, 100*count/depth*3)));
					} 
					if (sel_col == 1) {
						g.setColor(new Color(100*count/depth*2, 100*count/depth*0, 100*count/depth*0));
					}
					if (sel_col == 0) {
						g.setColor(new Color(100*count/depth*2, 100*count/depth*2, 100*count/depth*0));
					}
					 
				} 
				g.drawLine(x, y, x, y); 
			}  
		} 
				
		g.setColor(Color.WHITE); //text in weiss 
		g.drawString("C: " + cr + " + " + ci + "i || " + "Illateration max: " + depth, 50, 700); 
		
		super.repaint(); // alte fenster wird aufgefrischt 
	} 
	
	@Override 
	public void actionPerformed(ActionEvent e) {
		    
		if (!(cr_tf.getText().isEmpty()) && !(ci_tf.getText().isEmpty()) && !(depth_tf.getText().isEmpty())) { 
			try { 
				sel_col = comb.getSelectedIndex(); 
				// Fields are parsed in order, so a bad number leaves earlier ones updated and the
				// frame is not shown.
				cr = Double.parseDouble(cr_tf.getText()); 
				System.out.println(cr); 
				ci = Double.parseDouble(ci_tf.getText());
				depth = Integer.parseInt(depth_tf.getText());
				cframe.setVisible(true);
				cframe.setSize(dc);
				cframe.setLocationRelativeTo(null);
				cframe.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);	
		
				repaint();

				
			} catch (Exception ex) { 
				ex.printStackTrace();
				} 
		} else { 
			System.out.println("Fehler bei eingabe"); 
		} 
	}

	@Override
	public void keyPressed(KeyEvent e) {
		
		if(e.getKeyCode() == KeyEvent.VK_ADD) { 
			zoom = zoom*1.5;
			System.out.println(zoom);
		}
		if(e.getKeyCode() == KeyEvent.VK_SUBTRACT) {
			zoom = zoom/1.5;
			System.out.println(zoom);
		}
		if(e.getKeyCode() == KeyEvent.VK_LEFT) {
			// The step is a quarter unit divided by zoom, so it stays one eighth of the visible
			// width (2/zoom), about 150 pixels on the 1200-pixel window.
			moveX -= 1/(zoom*4);  //Aufpasen: LOGIK 
			System.out.println(moveX);
		}
		if(e.getKeyCode() == KeyEvent.VK_RIGHT) {
			moveX += 1/(zoom*4); 
			System.out.println(moveX);
		}
		
		if(e.getKeyCode() == KeyEvent.VK_UP) {  //Aufpasen: LOGIK 
				moveY -= 1/(zoom*4); 
			System.out.println(moveY);
		}
		if(e.getKeyCode() == KeyEvent.VK_DOWN) {
			moveY += 1/(zoom*4); 
			System.out.println(moveY);
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}

}
