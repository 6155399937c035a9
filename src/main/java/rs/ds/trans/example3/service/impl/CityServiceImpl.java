/*
 * Wraps the city repository so that each call opens a transaction or joins the caller's, as the
 * repository's mandatory propagation requires.
 */
package rs.ds.trans.example3.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import rs.ds.trans.example3.domen.City;
import rs.ds.trans.example3.repository.CityRepository;
import rs.ds.trans.example3.service.CityService;

@Service("cityService")
@Transactional
public class CityServiceImpl implements CityService {
	
	@Autowired
	private CityRepository cityRepository;

	
	
	/**
	 * Prints when Spring creates the bean.
	 */
	public CityServiceImpl() {
		System.out.println("Constructor CityServiceImpl....");
	}



	/**
	 * Read-only overrides the class default for this listing only.
	 */
	@Transactional(readOnly = true)
	@Override
	public List<City> findAll() {
		return cityRepository.findAll();
	}


	@Override
	public City findByPtt(Long ptt) {
		return cityRepository.findByPtt(ptt);
	}


	@Override
	public City saveCity(City city) {
		return cityRepository.save(city);
	}

}
