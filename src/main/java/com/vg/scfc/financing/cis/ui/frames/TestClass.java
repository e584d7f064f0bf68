package com.vg.scfc.financing.cis.ui.frames;

/**
 * Launcher that opens TestFrame on its own, with no other setup.
 */
public class TestClass {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
    	new TestFrame().setVisible(true);
    }
    
}
