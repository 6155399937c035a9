/*
 * Transactional service that hands company listing and saving to the Spring Data repository, so
 * each call runs in its own transaction unless a caller already has one open.
 */
package rs.ds.trans.example3.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import rs.ds.trans.example3.domen.Company;
import rs.ds.trans.example3.repository.CompanyRepository;
import rs.ds.trans.example3.service.CompanyService;

@Service("companyService")
@Transactional
public class CompanyServiceImpl implements CompanyService {
	
	@Autowired
	private CompanyRepository companyRepository;

	/**
	 * Overrides the class-level read-write setting for this query only.
	 */
	@Transactional(readOnly = true)
	@Override
	public List<Company> findAll() {
		return companyRepository.findAll();
	}

	@Override
	public Company saveCompany(Company company) {
		// Spring Data persists a company whose id is still null and returns it with the generated
		// id.
		return companyRepository.save(company);
	}

}
