/*
 * Spring Data repository for City whose methods require an already active transaction; if none
 * exists, Spring throws rather than starting one.
 */
package rs.ds.trans.example3.repository;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import rs.ds.trans.example3.domen.City;

@Transactional(propagation = Propagation.MANDATORY)
public interface CityRepository extends CrudRepository<City, Long> {
	
	@Override
	@Query("select c from City c ")
	public List<City> findAll();
	
	/**
	 * Returns null when no city has the given ptt.
	 */
	@Query("select c from City c where c.ptt=?1")
	public City findByPtt(Long ptt) ;

}
