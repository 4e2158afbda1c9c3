/*
 * Builds and queries a fixed, process-wide catalogue of CatItem entries held in a static list.
 * LoadModel must run before GetbyId, since Items stays null until then. Each LoadModel call
 * replaces the list with a fresh one, so repeated calls never duplicate entries.
 */
package com.application.imagestorybook;

import java.util.ArrayList;

public class Model {
	
	/**
	 * Shared by every caller in the process; null until LoadModel runs.
	 */
	public static ArrayList<CatItem> Items;
	
	
	public static void LoadModel()
	{
		
	// A new list on each call, rather than clearing the old one, so a reference obtained earlier
	// keeps the previous contents.
	Items=new ArrayList<CatItem>() ;
	
	// 37 entries with ids 1 to 37 in order; each entry's second argument is its third plus ".png",
	// and its fourth is "CAT" followed by the same number as its id, e.g. id 5 goes with "CAT5".
	Items.add(new CatItem(1, "Snake Jailbird.png", "Snake Jailbird", "CAT1"));
	Items.add(new CatItem(2, "Santa's Little Helper.png", "Santa's Little Helper", "CAT2"));
	Items.add(new CatItem(3, "Lyle Lanley.png", "Lyle Lanley", "CAT3"));
	Items.add(new CatItem(4, "Janey Powell.png", "Janey Powell", "CAT4"));
	Items.add(new CatItem(5, "Sideshow Bob Terwilliger.png", "Sideshow Bob Terwilliger", "CAT5"));
	Items.add(new CatItem(6, "Shelly Marsh.png", "Shelly Marsh", "CAT6"));
	Items.add(new CatItem(7, "Selma Bouvier.png", "Selma Bouvier", "CAT7"));
	Items.add(new CatItem(8, "Ralph Wiggum.png", "Ralph Wiggum", "CAT8"));
	Items.add(new CatItem(9, "Professor Frink.png", "Professor Frink", "CAT9"));
	Items.add(new CatItem(10, "Principal Seymour Skinner.png", "Principal Seymour Skinner", "CAT10"));
	Items.add(new CatItem(11, "Patty Bouvier.png", "Patty Bouvier", "CAT11"));
	Items.add(new CatItem(12, "Otto Mann.png", "Otto Mann", "CAT12"));
	Items.add(new CatItem(13, "Nelson Muntz.png", "Nelson Muntz", "CAT13"));
	Items.add(new CatItem(14, "Ned Flanders.png", "Ned Flanders", "CAT14"));
	Items.add(new CatItem(15, "Ms. Albright.png", "Ms. Albright", "CAT15"));
	Items.add(new CatItem(16, "Mona Simpson.png", "Mona Simpson", "CAT16"));
	Items.add(new CatItem(17, "Moe Szyslak.png", "Moe Szyslak", "CAT17"));
	Items.add(new CatItem(18, "Milhouse Van Houten.png", "Milhouse Van Houten", "CAT18"));
	Items.add(new CatItem(19, "Lenny Leonard.png", "Lenny Leonard", "CAT19"));
	Items.add(new CatItem(20, "Krusty the Clown.png", "Krusty the Clown", "CAT20"));
	Items.add(new CatItem(21, "Hank Scorpio.png", "Hank Scorpio", "CAT21"));
	Items.add(new CatItem(22, "Groundskeeper Willie.png", "Groundskeeper Willie", "CAT22"));
	Items.add(new CatItem(23, "Edna Krabappel.png", "Edna Krabappel", "CAT23"));
	Items.add(new CatItem(24, "Dr. Nick Riviera.png", "Dr. Nick Riviera", "CAT24"));
	Items.add(new CatItem(25, "Comic Book Guy.png", "Comic Book Guy", "CAT25"));
	Items.add(new CatItem(26, "Chief Clancy Wiggum.png", "Chief Clancy Wiggum", "CAT26"));
	Items.add(new CatItem(27, "Charles Montgomery Burns.png", "Charles Montgomery Burns", "CAT27"));
	Items.add(new CatItem(28, "Barney Gumble.png", "Barney Gumble", "CAT28"));
	Items.add(new CatItem(29, "Atkins State Comptroller.png", "Atkins State Comptroller", "CAT29"));
	Items.add(new CatItem(30, "Apu Nahasapeemapetilon.png", "Apu Nahasapeemapetilon", "CAT30"));
	Items.add(new CatItem(31, "Akira.png", "Akira", "CAT31"));
	Items.add(new CatItem(32, "Abe Simpson.png", "Abe Simpson", "CAT32"));
	Items.add(new CatItem(33, "Marge Simpson.png", "Marge Simpson", "CAT33"));
	Items.add(new CatItem(34, "Maggie Simpson.png", "Maggie Simpson", "CAT34"));
	Items.add(new CatItem(35, "Lisa Simpson.png", "Lisa Simpson", "CAT35"));
	Items.add(new CatItem(36, "Homer Simpson.png", "Homer Simpson", "CAT36"));
	Items.add(new CatItem(37, "Bart Simpson.png", "Bart Simpson", "CAT37"));
	
	}

	 /**
	  * Linear scan in insertion order that returns the first entry whose Id equals CategoryID, or
	  * null when none does; for example GetbyId(5) checks five entries and returns the fifth,
	  * while GetbyId(0) or GetbyId(38) scans all 37 and returns null.
	  */
	 public static CatItem GetbyId(int CategoryID){
		    for (CatItem item : Items)
		      if ( item.Id==( CategoryID))
		        return item;
		        return null;
		    }
		
}
