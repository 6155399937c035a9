/*
 * Entry point for city and company operations, where saving a company links it to a city found by
 * ptt.
 */
package rs.ds.trans.example3.facade;

import java.util.List;

import rs.ds.trans.example3.domen.City;
import rs.ds.trans.example3.domen.Company;

public interface CoreFacade {
	
	List<City> findAllCities();
	City saveCity(City city);
	Company saveCompany(String name, Long ptt) throws Exception;
	Company saveCompany(String name, Long ptt , String cityname) throws Exception ;

}
