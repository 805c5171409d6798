/*
 * Holds a user's id, username and password, mapped as an XML root element.
 */
package com.obnotix.cas.rs.dto;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserDTO {

	public Long id;

	public String username;

	public String password;

}
