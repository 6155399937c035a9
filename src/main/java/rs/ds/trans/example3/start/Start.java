/*
 * Command-line demo that boots a Spring context from the JPA config, fetches this bean and prints
 * cities by one of three routes: the repository directly, the city service, or the facade. main
 * runs only the repository route, and the facade routes print save errors to standard error.
 */
package rs.ds.trans.example3.start;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.stereotype.Component;

import rs.ds.trans.example3.config.TransPersistenceJPAConfig;
import rs.ds.trans.example3.domen.City;
import rs.ds.trans.example3.domen.Company;
import rs.ds.trans.example3.facade.CoreFacade;
import rs.ds.trans.example3.repository.CityRepository;
import rs.ds.trans.example3.service.CityService;

@Component
public class Start {
	
	@Autowired
	private CityRepository cityRepository;
	@Autowired
	private CityService cityService;
	@Autowired
	private CoreFacade coreFacade;


	public static void main(String[] args) {
		// getBean returns the context-managed instance with its autowired fields filled; a Start
		// made with new would have them null.
		ApplicationContext context = new AnnotationConfigApplicationContext(TransPersistenceJPAConfig.class);
		Start start=context.getBean(Start.class);
		start.workWithRepository();
	}
	
	private void workWithRepository() {
		repoFindAllCity();
	}
	public void repoFindAllCity() {
		List<City> cities=cityRepository.findAll();
		for (City city : cities) {
			System.out.println(city);
		}
	}

	private void workWithServise() {
		serviceFindAllCity();
	}
	
	public void serviceSaveCity(City city) {
		city=cityService.saveCity(city);
		System.out.println(city);
	}

	public void serviceFindAllCity() {
		// The service opens the read-only transaction that the repository needs.
		List<City> cities=cityService.findAll();
		for (City city : cities) {
			System.out.println(city);
		}
	}
	
	private void workWithFacade() {
		// If ptt 105 is unknown, the facade first stores City 105 and then saves the company
		// against it.
		facadeSaveCompany("COMPANY 100", 105L,"City 105");
		facadeFindAllCities();
	}

	private void facadeFindAllCities() {
		List<City> cities = coreFacade.findAllCities();
		for (City city : cities) {
			System.out.println(city);
		}
	}
	
	public void facadeSaveCompany(String name, Long ptt) {
		try {
			Company company = coreFacade.saveCompany(name, ptt);
			System.out.println(company);
		} catch (Exception ex) {
			// Failures, such as an unknown ptt in the two-argument save, are printed here and not
			// rethrown.
			System.err.println(ex.getMessage());
		}
	}

	public void facadeSaveCompany(String name, Long ptt, String cityName) {
		try {
			Company company = coreFacade.saveCompany(name, ptt, cityName);
			System.out.println(company);
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
		}
	}



}
