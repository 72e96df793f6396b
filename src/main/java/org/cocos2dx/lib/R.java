package org.cocos2dx.lib;

/** 
 * Wrapper class for the resources located in res/ of project cocos2dx 
 */  
public final class R {  
	private R()  
	{}

	public static final class string {
		private string()
		{}

		public static final int send = 0x7f060008;

		public static final int search = 0x7f060007;

		public static final int next = 0x7f060006;

		public static final int go = 0x7f060002;

		public static final int done = 0x7f060001;
	}
}
