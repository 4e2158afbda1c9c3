/*
 * Holds one picture's file name, null until setimg runs; ListView_Adapter reads it through getimg.
 */
package com.application.imagestorybook;

/**
 * One picture of the grid: its asset file name inside the character's folder.
 */
public class List_Item {

	private String img;

	public String getimg() {
		return img;
	}

	public void setimg(String img) {
		this.img = img;
	}
}
