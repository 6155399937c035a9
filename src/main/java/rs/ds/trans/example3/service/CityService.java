/*
 * Contract for looking up cities by ptt, listing them and saving them.
 */
package rs.ds.trans.example3.service;

import java.util.List;

import rs.ds.trans.example3.domen.City;

public interface CityService {
	
	public City findByPtt(Long ptt) ;
	
	public List<City> findAll();

	public City saveCity(City city);

}
