/*
 * Facade that runs each public call in its own new transaction and delegates to the city and
 * company services. Saving a company first resolves its city by ptt. The two-argument form rejects
 * an unknown city, while the three-argument form creates the city first.
 */
package rs.ds.trans.example3.facade.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import rs.ds.trans.example3.domen.City;
import rs.ds.trans.example3.domen.Company;
import rs.ds.trans.example3.facade.CoreFacade;
import rs.ds.trans.example3.service.CityService;
import rs.ds.trans.example3.service.CompanyService;

@Component
@Transactional(propagation=Propagation.REQUIRES_NEW)
public class CoreFacadeImpl implements CoreFacade {
	
	@Autowired
	private CityService cityService;
	@Autowired
	private CompanyService companyService;

	@Override
	public List<City> findAllCities() {
		return cityService.findAll();
	}

	@Override
	public City saveCity(City city) {
		return cityService.saveCity(city);
	}
	
	@Override
	public Company saveCompany(String name, Long ptt) throws Exception {
		// Spring Data returns null for a single-result query with no match, and the check below
		// relies on that.
		City city=cityService.findByPtt(ptt);
		if (city != null) {
			Company company = new Company();
			company.setName(name);
			company.setPtt(city);
			company=companyService.saveCompany(company);
			
			return company;
		} else {
			throw new Exception("Company can not be saved! City does not exist!");
		}
	}

	@Override
	public Company saveCompany(String name, Long ptt , String cityname) throws Exception {
		
		try {
			City city=cityService.findByPtt(ptt);
			if (city==null) {
				// For example, ptt 105 with the name City 105 saves a new city, and that save
				// joins this method's transaction.
				cityService.saveCity(new City(ptt, cityname));
			}
			// look the city up again so the persisted instance is used
			city=cityService.findByPtt(ptt);
			
			Company company = new Company();
			company.setName(name);
			company.setPtt(city);
			company=companyService.saveCompany(company);
			return company;
			
		} catch (Exception e) {
			// The exception is rethrown unchanged, so callers see the original one.
			throw e;
		}
	}

}
