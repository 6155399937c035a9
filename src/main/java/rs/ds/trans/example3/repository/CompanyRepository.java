/*
 * Spring Data repository for Company; its methods run only inside a transaction the caller has
 * already started.
 */
package rs.ds.trans.example3.repository;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import rs.ds.trans.example3.domen.Company;

@Transactional(propagation = Propagation.MANDATORY)
public interface CompanyRepository extends CrudRepository<Company, Long>{
	
	@Override
	@Query("select c from Company c ")
	public List<Company> findAll();


}
