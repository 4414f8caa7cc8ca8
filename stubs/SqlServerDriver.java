// Stand-in for SQL Server and its JDBC driver: hands jdbc:sqlserver:// URLs on to H2's TCP server.
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class SqlServerDriver extends org.h2.Driver {

	static {
		try {
			DriverManager.registerDriver(new SqlServerDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url.startsWith("jdbc:sqlserver://");
	}

	public Connection connect(String url, Properties info) throws SQLException {
		return acceptsURL(url) ? super.connect(url.replaceFirst("jdbc:sqlserver://([^;]*);databaseName=([^;]*).*",
				"jdbc:h2:tcp://$1/mem:$2;MODE=MSSQLServer"), info) : null;
	}
}
