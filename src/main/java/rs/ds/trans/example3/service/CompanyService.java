/*
 * Contract for listing companies and saving a single company.
 */
package rs.ds.trans.example3.service;

import java.util.List;

import rs.ds.trans.example3.domen.Company;

public interface CompanyService {
	
	public List<Company> findAll();

	public Company saveCompany(Company company);

}
