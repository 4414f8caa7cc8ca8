/*
 * Builds a SQL Server JDBC URL from settings read once in a static initializer, and hands out one
 * cached static connection through getDB, opening a new one only when none is cached or the cached
 * one fails validation. main calls getDB once as a manual check.
 */
package velnoria.gbm;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class testDB {
	
	Connection sqlConn = null;

	/**
	 * Shared by every getDB caller; stays null until a connect succeeds.
	 */
	private static Connection conn = null;
	
	private static String DBClassName;
	private static String DBName;
	private static String Username;
	private static String Password;
	private static String Host; 
	private static String Port; 
	
	static {
		System.out.println("[DatabaseConnection][DatabaseDaioImpl][START]");
		// Settings are read only when the class loads, so getDB never sees later changes.
		DBClassName = PropertyReader.getProperty("DBClassName"); 
		Host = PropertyReader.getProperty("Host");
		Port = PropertyReader.getProperty("Port");
		DBName = PropertyReader.getProperty("DBName");
		Username = PropertyReader.getProperty("Username");
		Password = PropertyReader.getProperty("Password");
	}
	
	 public static void main( String[] args ) {

		 System.out.println("start");
		 try {
				getDB();
			} catch (Exception e) {
				e.printStackTrace();
			}
		 
		 System.out.println("end");
		
	 
	 }// end of main
	 
	
	 public static Connection getDB() throws Exception {		
			System.out.println("[DatabaseConnection][getDB][START]");
			
			String URL = new StringBuilder("jdbc:sqlserver://").
					append(Host).
					append(":").
					append(Port).
					append(";").
			        append("databaseName=").
			        append(DBName).
			        toString();
			
			System.out.println(new StringBuilder("URL....").append(URL).toString());
			
			try {
				 
				 // reuse the cached connection while it is still open
				 if (conn != null && conn.isValid(0)){
					 System.out.println("Connection returned with DB2");
					return conn;
					 
				 }
				 
				 else {
					 // Cleared first so a failing getConnection leaves getDB returning null, not
					 // the invalid connection.
					 conn = null;
					 System.out.println("in condition");
					 System.out.println(new StringBuilder("JDBC driver is loaded").append(Username).toString());
					 
					 conn = DriverManager.getConnection(URL,Username,Password);
					 System.out.println("Connection established with DB2");
				}
			} catch(SQLException e){
				System.out.println(e);
			}			
			
			
		System.out.println(new StringBuilder("[DatabaseConnection][getDB][END]").append(conn).toString());

		return conn;
	}
	 
	
	
}
