/*
 * Public fields set once by the constructor; Home_Activity shows Name and Image in a grid cell and
 * hands Folder to List_Activity.
 */
package com.application.imagestorybook;

/**
 * One character of the catalogue: its Id, its thumbnail's asset name, its display name and the
 * asset folder of its step pictures.
 */
public class CatItem {

	public int Id;
	public String Image;
	public String Name;
	public String Folder;

	public CatItem(int id, String image, String name, String folder) {
		Id = id;
		Image = image;
		Name = name;
		Folder = folder;
	}
}
