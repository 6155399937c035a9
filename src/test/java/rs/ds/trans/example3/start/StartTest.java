/*
 * Runs the Start bean, the façade and the company service against one shared Spring context,
 * capturing standard output and error so each test can check what was printed and what was stored.
 */
package rs.ds.trans.example3.start;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.transaction.IllegalTransactionStateException;

import rs.ds.trans.example3.config.TransPersistenceJPAConfig;
import rs.ds.trans.example3.domen.City;
import rs.ds.trans.example3.facade.CoreFacade;
import rs.ds.trans.example3.service.CompanyService;

// The database is a file that keeps its rows: each run uses ptt values and names of its own.
class StartTest {

	/**
	 * Gives each run its own block of ten ptt values: at 1000 ms RUN is 10000 and the tests use
	 * 10001 to 10006, while a run at 1001 ms starts at 10010.
	 */
	private static final long RUN = System.currentTimeMillis() * 10;
	/**
	 * Kept so restore() can put back the real streams after each capture.
	 */
	private static final PrintStream STDOUT = System.out;
	private static final PrintStream STDERR = System.err;

	/**
	 * Static so the context is built once for all tests and closed after the last one.
	 */
	private static AnnotationConfigApplicationContext context;
	private static Start start;

	/**
	 * JUnit Jupiter makes a new instance per test, so each test starts with empty buffers.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	@BeforeAll
	static void startContext() {
		context = new AnnotationConfigApplicationContext(TransPersistenceJPAConfig.class);
		start = context.getBean(Start.class);
	}

	@AfterAll
	static void closeContext() {
		context.close();
	}

	@BeforeEach
	void capture() {
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
	}

	@AfterEach
	void restore() {
		System.setOut(STDOUT);
		System.setErr(STDERR);
	}

	@Test
	void repositoryNeedsATransaction() {
		// The test requires that reaching the repository through Start without a transaction fails
		// with this exception.
		assertThrows(IllegalTransactionStateException.class, start::repoFindAllCity);
	}

	@Test
	void serviceSavesAndListsCities() {
		City first = new City(RUN + 1, "Service " + RUN);
		City second = new City(RUN + 2, "Service " + RUN);
		start.serviceSaveCity(first);
		start.serviceSaveCity(second);
		assertTrue(out.toString().contains(first.toString()));
		// Cleared so the listing check cannot pass on text printed by the saves.
		out.reset();
		start.serviceFindAllCity();
		assertTrue(out.toString().contains(first.toString()));
		assertTrue(out.toString().contains(second.toString()));
	}

	@Test
	void facadeSavesCompanyAndMakesMissingCity() {
		start.facadeSaveCompany("Facade new " + RUN, RUN + 3, "City " + RUN);
		// Same ptt as the line above but a new city name: both companies must show the first name,
		// so the existing city is reused, not overwritten.
		start.facadeSaveCompany("Facade old " + RUN, RUN + 3, "Other " + RUN);
		// The extra bracket closes the Company's toString right after the nested City.
		String city = new City(RUN + 3, "City " + RUN) + "]";
		assertTrue(out.toString().contains("name=Facade new " + RUN + ", ptt=" + city), out.toString());
		assertTrue(out.toString().contains("name=Facade old " + RUN + ", ptt=" + city), out.toString());
	}

	@Test
	void facadeSavesCompanyOnlyInExistingCity() {
		City city = new City(RUN + 4, "Existing " + RUN);
		start.serviceSaveCity(city);
		start.facadeSaveCompany("In city " + RUN, RUN + 4);
		assertTrue(out.toString().contains("name=In city " + RUN + ", ptt=" + city + "]"), out.toString());
		start.facadeSaveCompany("No city " + RUN, RUN + 5);
		assertTrue(err.toString().contains("Company can not be saved! City does not exist!"));
		String companies = context.getBean(CompanyService.class).findAll().toString();
		// Read back through the service to show the refused company was not stored.
		assertFalse(companies.contains("No city " + RUN));
	}

	@Test
	void companyServiceAndFacadeReadWhatWasSaved() throws Exception {
		CoreFacade coreFacade = context.getBean(CoreFacade.class);
		City city = coreFacade.saveCity(new City(RUN + 6, "Read " + RUN));
		coreFacade.saveCompany("Read " + RUN, RUN + 6);
		// Cities are read through the façade and companies through the service, so both read paths
		// see what the façade saved.
		assertTrue(coreFacade.findAllCities().toString().contains(city.toString()));
		String companies = context.getBean(CompanyService.class).findAll().toString();
		assertTrue(companies.contains("name=Read " + RUN + ", ptt=" + city + "]"), companies);
	}

}
